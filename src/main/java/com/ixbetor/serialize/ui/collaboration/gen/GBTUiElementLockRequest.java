package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds one string field, stealFromConnectionId. Its default is "", and it is written outside
 * export mode only when non-empty.
 */
public abstract class GBTUiElementLockRequest extends com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase {

    /**
     * The field index for the stealFromConnectionId field
     */
    public static final int FIELD_INDEX_STEALFROMCONNECTIONID = 7790592;

    /**
     * The name of the stealFromConnectionId field
     */
    public static final String STEALFROMCONNECTIONID = "stealFromConnectionId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<String, String>();
        // Base entries go in first, so an own field of the same name would overwrite one; own
        // fields map to themselves.
        tmpMap.putAll(com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequestBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);        tmpMap.put(STEALFROMCONNECTIONID, STEALFROMCONNECTIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Never null: the setter refuses null, and every read and init path falls back to "".
     * deepEquals and the writer depend on this.
     */
    private java.lang.String stealFromConnectionId_ = "";
    /**
     * Get the value of the stealFromConnectionId field
     */
    public String getStealFromConnectionId() {
        return stealFromConnectionId_;
    }

    /**
     * Set the value of the stealFromConnectionId field
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest setStealFromConnectionId(String stealFromConnectionId) {
        // Use "" rather than null for no value.
        if (stealFromConnectionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.stealFromConnectionId_ = stealFromConnectionId;
        // The cast succeeds only when the runtime object is a BTUiElementLockRequest; otherwise it
        // throws ClassCastException.
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest)this;
    }


    /**
     * Set the value of the elementId field
     */
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest setElementId(String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest)this;
    }


    /**
     * Set the value of the messageId field
     */
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest)this;
    }

    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest clone() {
        // The construction mode is held only while the copy is built and is closed on exit, even
        // on an exception.
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest thisClass = new com.ixbetor.serialize.ui.collaboration.BTUiElementLockRequest();
            thisClass.copyData(this);
            return thisClass;
        }
    }

    @Override
    public void copyData(BTSerializableMessage obj) {
        // Inherited fields are copied first. The string reference is shared, which is harmless
        // because strings are immutable.
        super.copyData(obj);
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequest other = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequest)obj;
        this.stealFromConnectionId_ = other.stealFromConnectionId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // The own block is read before the base blocks, matching the writer's order.
        readDataNonpolymorphic(stream, this);


        // Tagged base blocks may come in any order. Unknown class ids are skipped with exitClass
        // so newer streams still read.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean suppressInitCall_1987 = false;
            boolean suppressInitCall_12 = false;

            while (true) {
                int cl = stream.enterClass();
                switch (cl) {
                // Id 0 ends the list. Any base not read is reset to defaults, so its fields don't
                // keep what the object held before.
                case 0:
                    if (suppressInitCall_1987 == false)
                        com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase.initNonpolymorphic(this);
                    if (suppressInitCall_12 == false)
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                    return;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    suppressInitCall_12 = true;
                    break;
                case 1987:
                    com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase.readDataNonpolymorphic(stream, this);
                    suppressInitCall_1987 = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
        } else {
            com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase.readDataNonpolymorphic(stream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequest thisClass) throws IOException {
        // The name, field number 0 and type code must stay identical to those in
        // writeDataNonpolymorphic.
        if (stream.enterField("stealFromConnectionId", 0, (byte)7)) {
            thisClass.stealFromConnectionId_ = stream.readString();
            stream.exitField();
        } else {
            // An absent field means the writer skipped it as default, so it is reset to "" instead
            // of keeping the old value.
            thisClass.stealFromConnectionId_ = "";
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequest thisClass) {
        thisClass.stealFromConnectionId_ = "";
    }

    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequest thisClass, boolean isSuperclass) throws IOException {
        // 1902 is this class's id. FIELD_INDEX_STEALFROMCONNECTIONID equals 1902 × 4096 + 0 =
        // 7790592.
        if (isSuperclass)
            stream.enterClass(1902);


        // The default "" is omitted except in export mode, which writes every field; the reader
        // restores "" when the field is absent.
        if (!"".equals(thisClass.stealFromConnectionId_) || stream.isExportMode()) {
            stream.enterField("stealFromConnectionId", 0, (byte)7);
            stream.writeString(thisClass.stealFromConnectionId_);
            stream.exitField();
        }

        // This class's block is closed before the base writer emits its own block.
        stream.exitClass();
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase.writeDataNonpolymorphic(stream, thisClass, true);

        if (isSuperclass == false)
            stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }

        if(!super.deepEquals(obj)) {
            return false;
        }

        com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequest other = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequest)obj;

        // No null check is needed because the field is never null.
        if(!this.stealFromConnectionId_.equals(other.stealFromConnectionId_)) {
            return false;
        }
        return true;
    }
}
