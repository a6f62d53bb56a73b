/*
 * Carries a parameter id on top of the client-edit element message and moves it through
 * BTInputStream and BTOutputStream. Reading fills this class's own section first. It then fills
 * the base sections, matched by class tag in any order when the stream allows flexible base
 * classes, or read in a fixed nearest-base-first order otherwise. Writing emits this section and
 * then hands off to the client-edit base writer. Fluent setters cast this to
 * BTUiClearParameterOverride, so any concrete subclass must extend it, as Unknown4136 does.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiClearParameterOverride;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTUiClearParameterOverride extends com.ixbetor.serialize.category.BTUiClientEditElementMessage {
    /**
     * Never null: the setter rejects null and a read restores "" for an absent field, so the
     * writer and deepEquals use it without a check.
     */
    private String parameterId_ = "";

    public String getParameterId() {
        return parameterId_;
    }

    /**
     * Returns this, cast, so calls can be chained; a null id throws instead of being stored.
     */
    public BTUiClearParameterOverride setParameterId(String parameterId) {
        if (parameterId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.parameterId_ = parameterId;
        return (BTUiClearParameterOverride) this;
    }

    @Override
    public BTUiClearParameterOverride setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiClearParameterOverride) this;
    }

    @Override
    public BTUiClearParameterOverride setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiClearParameterOverride) this;
    }

    @Override
    public BTUiClearParameterOverride setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiClearParameterOverride) this;
    }

    @Override
    public BTUiClearParameterOverride clone() {
        // All state comes from copyData, and try-with-resources closes the construction mode even
        // if copying throws.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiClearParameterOverride cloned = new BTUiClearParameterOverride();
            cloned.copyData(this);
            return cloned;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        super.copyData(m);
        GBTUiClearParameterOverride source = (GBTUiClearParameterOverride) m;
        parameterId_ = source.parameterId_;
    }

    public static final int FIELD_INDEX_PARAMETERID = 0x1028000;
    public static final String PARAMETERID = "parameterId";
    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String,String> temp = new java.util.HashMap<>();
        temp.putAll(com.ixbetor.serialize.category.BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(PARAMETERID, PARAMETERID);

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }


    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            boolean foundClientEditElementMessage = false;
            boolean foundElementMessage = false;
            int fieldNumber;

            // enterClass yields each remaining base section's class tag and 0 at the end; tags
            // other than 12 and 297 are closed unread.
            while ((fieldNumber = in.enterClass()) != 0) {

                switch (fieldNumber) {
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        foundElementMessage = true;
                        break;

                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        foundClientEditElementMessage = true;
                        break;

                    default:
                        in.exitClass();
                }
            }
            // A base section absent from the stream is reset to defaults rather than keeping the
            // object's earlier values.
            if (!foundClientEditElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundElementMessage) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible bases, the sections are read in a fixed order, nearest base first.
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }

    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiClearParameterOverride x) throws IOException {
        // An absent field means the writer skipped an empty id, so "" is restored and the value
        // round-trips unchanged.
        if (in.enterField(PARAMETERID, 0, (byte) 7)) {
            x.parameterId_ = in.readString();
            in.exitField();
        }
        else {
            x.parameterId_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiClearParameterOverride x) {
        x.parameterId_ = "";
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * With superclass true, a subclass writer is calling and this class opens its own tagged
     * section; the trailing exitClass runs only for the outermost call.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiClearParameterOverride x, boolean superclass) throws IOException {
        if (superclass) {
            out.enterClass(4136);
        }

        // An empty id is left out except in export mode, which writes every field.
        if (!"".equals(x.parameterId_) || out.isExportMode()) {
            out.enterField(PARAMETERID, 0, (byte) 7);
            out.writeString(x.parameterId_);
            out.exitField();
        }
        out.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, x, true);

        if (!superclass) {
            out.exitClass();
        }

    }
    /**
     * This subtype reports isUnknownClass, and its deepEquals holds only for the same instance, so
     * two separately read copies never compare equal.
     */
    public static final class Unknown4136 extends BTUiClearParameterOverride {
        @Override
        public GBTUiClearParameterOverride.Unknown4136 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                GBTUiClearParameterOverride.Unknown4136 cloned = new GBTUiClearParameterOverride.Unknown4136();
                cloned.copyData(this);
                return cloned;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage m) {
            return this == m;
        }

        @Override public final boolean isUnknownClass() {
            return true;
        }
    }



    @Override
    public boolean deepEquals(BTSerializableMessage msg) {
        // Inherited fields are compared before msg is cast, and the parameter id is then compared
        // by value.
        if (this == msg) {
            return true;
        }

        if (!super.deepEquals(msg)) {
            return false;
        }

        GBTUiClearParameterOverride o = (GBTUiClearParameterOverride)msg;

        if (!parameterId_.equals(o.parameterId_)) {
            return false;
        }
        return true;
    }


}
