/*
 * Holds a configuration parameter's string default value and moves it between the object, binary
 * streams, the field-index editing interface, copies and deep comparison. On read, readData first
 * reads this class's own field. If the stream allows flexible base classes, it then loops over
 * class blocks by code, reads each base layer it recognizes and resets any layer that never
 * appeared. Otherwise it reads the four base layers in a fixed order. On write, this layer's field
 * goes out first, then the configuration-parameter layer is written under its own class code. An
 * empty default is the baseline: it is left out on write outside export mode and restored on read
 * when absent.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMConfigurationParameterString extends com.ixbetor.serialize.bsedit.BTMConfigurationParameter {

    public static final String DEFAULTVALUE = "defaultValue";

    /**
     * Built once in the static block from the parent's map plus this class's single field; the
     * unmodifiable wrapper makes any later put throw UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Index through which getChildField and setChildField select defaultValue; it is also the
     * first entry returned by getChangeableChildFieldIndices.
     */
    public static final int FIELD_INDEX_DEFAULTVALUE = 3571712;

    static {
        Map<String, String> temp = new HashMap<>();
        // Parent entries are copied first and this class's entry is added on top, so the map holds
        // every inherited name as well as defaultValue.
        temp.putAll(com.ixbetor.serialize.bsedit.BTMConfigurationParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(DEFAULTVALUE, DEFAULTVALUE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Never null: the setter rejects null, and both the read path and initNonpolymorphic reset it
     * to the empty string. That is why deepEquals and nonChildDeepEquals call equals on it without
     * a null check.
     */
    private String defaultValue_ = "";

    protected GBTMConfigurationParameterString() {
    }

    /**
     * @return The defaultValue field.
     */
    public String getDefaultValue() {
        return defaultValue_;
    }

    /**
     * @param defaultValue Sets the defaultValue field to this value.
     */
    public com.ixbetor.serialize.bsedit.BTMConfigurationParameterString setDefaultValue(String defaultValue) {
        // The check runs before the assignment, so a rejected null leaves the previous value in
        // place.
        if (defaultValue == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        defaultValue_ = defaultValue;
        // The cast back to the concrete subclass lets setter calls be chained; it throws
        // ClassCastException if this object is not a BTMConfigurationParameterString.
        return (com.ixbetor.serialize.bsedit.BTMConfigurationParameterString)this;
    }

    /**
     * These inherited setters are repeated only to narrow the return type, so a chain of setters
     * keeps the concrete type.
     */
    public com.ixbetor.serialize.bsedit.BTMConfigurationParameterString setParameterId(String parameterId) { super.setParameterId(parameterId); return (com.ixbetor.serialize.bsedit.BTMConfigurationParameterString)this; }

    public com.ixbetor.serialize.bsedit.BTMConfigurationParameterString setParameterName(String parameterName) { super.setParameterName(parameterName); return (com.ixbetor.serialize.bsedit.BTMConfigurationParameterString)this; }

    public com.ixbetor.serialize.bsedit.BTMConfigurationParameterString setIsCosmetic(boolean isCosmetic) { super.setIsCosmetic(isCosmetic); return (com.ixbetor.serialize.bsedit.BTMConfigurationParameterString)this; }

    public com.ixbetor.serialize.bsedit.BTMConfigurationParameterString setVisibilityCondition(com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition visibilityCondition) { super.setVisibilityCondition(visibilityCondition); return (com.ixbetor.serialize.bsedit.BTMConfigurationParameterString)this; }

    public com.ixbetor.serialize.bsedit.BTMConfigurationParameterString setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId) { super.setNodeId(nodeId); return (com.ixbetor.serialize.bsedit.BTMConfigurationParameterString)this; }

    @Override
    public com.ixbetor.serialize.bsedit.BTMConfigurationParameterString clone() {
        com.ixbetor.serialize.bsedit.BTMConfigurationParameterString serializableMessage;
        // The construction mode object is opened only around creating and filling the copy;
        // try-with-resources closes it when the block ends, also when copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            serializableMessage = new com.ixbetor.serialize.bsedit.BTMConfigurationParameterString();
            serializableMessage.copyData(this);
        }
        return serializableMessage;
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage message) {
        super.copyData(message);
        // Sharing the String reference is enough because Java strings are immutable; the
        // object-typed field in GBTMConfiguredValue is cloned instead.
        defaultValue_ = ((com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString)message).defaultValue_;
    }

    public void readData(BTInputStream in) throws IOException {
        // This class's own field block is read before any base layer; readDataNonpolymorphic ends
        // by calling exitClass on that block.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean hasConfigurationParameter = false;
            boolean hasNode = false;
            boolean hasCacheableTreeNode = false;
            boolean hasTreeNode = false;
            int enteredClass;
            // Each nonzero code from enterClass opens one base-class block and code 0 ends the
            // loop, so blocks may come in any order. A block with an unrecognized code is closed
            // with exitClass without reading its fields.
            while((enteredClass = in.enterClass()) != 0) {
                switch (enteredClass) {
                    case 19:
                        com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                        hasNode = true;
                        break;

                    case 36:
                        com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                        hasCacheableTreeNode = true;
                        break;

                    case 20:
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        hasTreeNode = true;
                        break;

                    case 819:
                        com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameter.readDataNonpolymorphic(in, this);
                        hasConfigurationParameter = true;
                        break;

                    default:
                        in.exitClass();
                        break;
                }
            }
            // A base layer that never appeared in the stream is reset through its
            // initNonpolymorphic method instead of keeping the values the object held before the
            // read.
            if (!hasConfigurationParameter) {
                com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameter.initNonpolymorphic(this);
            }
            if (!hasNode) {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!hasCacheableTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!hasTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes there are no codes to dispatch on, so the layers are
            // read from the most derived to the root, in the order the writers emit them.
            com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameter.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString dest) throws IOException {;
        // enterField reports whether the field is present. When it is absent, the empty default is
        // assigned, which matches the writer leaving out an empty string outside export mode.
        if (in.enterField(DEFAULTVALUE, 0, (byte) 7)) {;
            dest.defaultValue_ = in.readString();
            in.exitField();
        } else {
            dest.defaultValue_ = "";
        }
        // Closes this class's block whether or not the field was present.
        in.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString dest) {
        dest.defaultValue_ = "";
    }

    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, /* writeClassCode */ false);
    }

    /**
     * When writeClassCode is true, the block is opened with this class's code 872; the final
     * exitClass runs only when no class code was written here.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString object, boolean writeClassCode) throws IOException {
        if (writeClassCode) {
            out.enterClass(872 /* 0x368 */);
        }
        // The field is written only if it is non-empty or the stream is in export mode. For
        // example, "" outside export mode writes nothing, and the reader restores "", while "abc"
        // or any value in export mode is written.
        if (!"".equals(object.defaultValue_) || out.isExportMode()) {
            out.enterField(DEFAULTVALUE, 0, (byte) 7);
            out.writeString(object.defaultValue_);
            out.exitField();
        }
        out.exitClass();
        // The base layer follows with its class code, which is what the flexible reader's loop
        // dispatches on.
        com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameter.writeDataNonpolymorphic(out, object, true);
        if (!writeClassCode) {
            out.exitClass();
        }
    }

    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode treeNode) {
        // Inherited non-child fields are compared first; this layer's string is compared only if
        // they all match.
        if (!super.nonChildDeepEquals(treeNode)) {
            return false;
        }
        com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString castedObject = (com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString)treeNode;
        if (!defaultValue_.equals(castedObject.defaultValue_)) return false;
        return true;
    }

    public java.util.List<Integer> getChangeableChildFieldIndices() {
        // Lists this class's index first, followed by four inherited indices; each one has a
        // matching case in getChildField and setChildField.
        return java.util.Arrays.asList(
            FIELD_INDEX_DEFAULTVALUE,
            3354624,
            3354625,
            3354626,
            3354627
        );
    }

    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex) {
        switch(fieldIndex) {
            case FIELD_INDEX_DEFAULTVALUE:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getDefaultValue());

            case 3354624:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterId());

            case 3354625:
                return new com.ixbetor.serialize.tree.BTFieldValueString(getParameterName());

            case 3354626:
                return new com.ixbetor.serialize.tree.BTFieldValueBoolean(getIsCosmetic());

            case 3354627:
                return new com.ixbetor.serialize.tree.BTFieldValueObject(getVisibilityCondition());

        }
        // An index not handled above yields null.
        return null;
    }

    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue fieldValue) {
        switch(fieldIndex) {
            case FIELD_INDEX_DEFAULTVALUE:
                try {
                    // A value of the wrong wrapper type, for example a BTFieldValueBoolean here,
                    // throws ClassCastException; it is swallowed and the method falls through to
                    // return false with the field unchanged.
                    setDefaultValue(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {;

                }
                break;
            case 3354624:
                try {
                    setParameterId(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {;

                }
                break;
            case 3354625:
                try {
                    setParameterName(((com.ixbetor.serialize.tree.BTFieldValueString)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {;

                }
                break;
            case 3354626:
                try {
                    setIsCosmetic(((com.ixbetor.serialize.tree.BTFieldValueBoolean)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {;

                }
                break;
            case 3354627:
                try {
                    // Two casts are applied, the wrapper first and then its payload, and either
                    // one failing leads to returning false.
                    setVisibilityCondition((com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition)((com.ixbetor.serialize.tree.BTFieldValueObject)fieldValue).getValue());
                    return true;
                } catch (ClassCastException | IllegalArgumentException e) {;

                }
                break;
        }
        // Reached for an unknown index or a failed cast or setter, so callers learn from false
        // that nothing was set.
        return false;
    }

    public boolean deepEquals(BTSerializableMessage message) {
        // Identity shortcut, which also avoids walking the inherited comparisons.
        if (this == message) {
            return true;
        }
        if (!super.deepEquals(message)) {
            return false;
        }
        com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString castedObject = (com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString)message;
        if (!defaultValue_.equals(castedObject.defaultValue_)) return false;
        return true;
    }

    /**
     * Final concrete subclass whose isUnknownClass returns true. Its clone uses the same
     * construction mode and copyData path as the outer clone, but its deepEquals holds only for
     * the identical object, so even its own clone compares unequal.
     */
    public final static class Unknown872 extends com.ixbetor.serialize.bsedit.BTMConfigurationParameterString {

        @Override
        public Unknown872 clone() {
            Unknown872 serializableMessage;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                serializableMessage = new Unknown872();
                serializableMessage.copyData(this);
            }
            return serializableMessage;
        }

        public boolean deepEquals(BTSerializableMessage message) {
            return this == message;
        }

        public final boolean isUnknownClass() {
            return true;
        }

    }
}
