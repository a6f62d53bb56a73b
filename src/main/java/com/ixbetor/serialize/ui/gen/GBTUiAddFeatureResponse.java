/*
 * Defines a response message with no fields of its own, so each serialization hook is close to
 * empty. readData reads nothing for this class and then skips every tagged class section until the
 * 0 terminator, while the writer emits no field data. clone returns the same instance instead of a
 * copy.
 */
package com.ixbetor.serialize.ui.gen;

public abstract class GBTUiAddFeatureResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Only inherited names are in the map, since this class adds no fields.
        java.util.Map<String, String> names = new java.util.HashMap<String, String>();
        names.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(names);
    }


    public com.ixbetor.serialize.ui.BTUiAddFeatureResponse clone() {
        // No copy is made; the caller receives this same object.
        return (com.ixbetor.serialize.ui.BTUiAddFeatureResponse)this;
    }


    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {

    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        GBTUiAddFeatureResponse.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // No base section is read here, so every non-zero id is skipped until the 0 terminator
            // ends the loop.
            while (true) {
                final int subclass = in.enterClass();
                switch (subclass) {
                    case 0:
                        break;
                    default:
                        in.exitClass();
                        continue;
                }

                if (subclass == 0) break;
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAddFeatureResponse m) throws java.io.IOException {
        // Closes this class's section without reading any field.
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTUiAddFeatureResponse m) {
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        GBTUiAddFeatureResponse.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAddFeatureResponse m, boolean writeInstanceId) throws java.io.IOException {
        {
            // Writes no fields and no class id; with writeInstanceId false exitClass is written
            // twice, and with true nothing is written at all.
            if (!writeInstanceId)
                out.exitClass();
            if (!writeInstanceId)
                out.exitClass();
        }
    }
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        return true;
    }
}
