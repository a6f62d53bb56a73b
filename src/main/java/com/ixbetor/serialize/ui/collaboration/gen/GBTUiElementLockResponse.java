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
 * Adds lockGranted, lockerUserId and lockerConnectionId, which default to false, "" and "". Fields
 * at their defaults are written only in export mode.
 */
public abstract class GBTUiElementLockResponse extends com.ixbetor.serialize.category.BTUiElementMessage {

    /**
     * The field index for the lockGranted field
     */
    public static final int FIELD_INDEX_LOCKGRANTED = 5357568;

    /**
     * The field index for the lockerUserId field
     */
    public static final int FIELD_INDEX_LOCKERUSERID = 5357569;

    /**
     * The field index for the lockerConnectionId field
     */
    public static final int FIELD_INDEX_LOCKERCONNECTIONID = 5357570;

    /**
     * The name of the lockGranted field
     */
    public static final String LOCKGRANTED = "lockGranted";

    /**
     * The name of the lockerUserId field
     */
    public static final String LOCKERUSERID = "lockerUserId";

    /**
     * The name of the lockerConnectionId field
     */
    public static final String LOCKERCONNECTIONID = "lockerConnectionId";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> tmpMap = new HashMap<String, String>();
        // Base entries first, then the three own fields mapped to themselves; insertion order
        // doesn't matter in a HashMap.
        tmpMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);        tmpMap.put(LOCKERCONNECTIONID, LOCKERCONNECTIONID);
        tmpMap.put(LOCKGRANTED, LOCKGRANTED);
        tmpMap.put(LOCKERUSERID, LOCKERUSERID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmpMap);
    }

    private boolean lockGranted_ = false;

    /**
     * Get the value of the lockGranted field
     */
    public boolean getLockGranted() {
        return lockGranted_;
    }

    /**
     * Set the value of the lockGranted field
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse setLockGranted(boolean lockGranted) {
        this.lockGranted_ = lockGranted;
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse)this;
    }

    /**
     * Never null: the setter refuses null, and the reader and init fall back to "".
     */
    private java.lang.String lockerUserId_ = "";

    /**
     * Get the value of the lockerUserId field
     */
    public String getLockerUserId() {
        return lockerUserId_;
    }

    /**
     * Set the value of the lockerUserId field
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse setLockerUserId(String lockerUserId) {
        // Use "" rather than null for no value.
        if (lockerUserId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.lockerUserId_ = lockerUserId;
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse)this;
    }

    /**
     * Never null, for the same reasons as lockerUserId_.
     */
    private java.lang.String lockerConnectionId_ = "";

    /**
     * Get the value of the lockerConnectionId field
     */
    public String getLockerConnectionId() {
        return lockerConnectionId_;
    }

    /**
     * Set the value of the lockerConnectionId field
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse setLockerConnectionId(String lockerConnectionId) {
        if (lockerConnectionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.lockerConnectionId_ = lockerConnectionId;
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse)this;
    }


    /**
     * Set the value of the elementId field
     */
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse)this;
    }


    /**
     * Set the value of the messageId field
     */
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse)this;
    }

    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse clone() {
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            // The construction mode is held only for the copy and is closed on exit, even on an
            // exception.
            com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse thisClass = new com.ixbetor.serialize.ui.collaboration.BTUiElementLockResponse();
            thisClass.copyData(this);
            return thisClass;
        }
    }

    @Override
    public void copyData(BTSerializableMessage obj) {
        super.copyData(obj);
        // The cast throws ClassCastException if obj is not a GBTUiElementLockResponse.
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockResponse other = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockResponse)obj;
        this.lockGranted_ = other.lockGranted_;
        this.lockerUserId_ = other.lockerUserId_;
        this.lockerConnectionId_ = other.lockerConnectionId_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // The own fields are read first, then the base blocks, the order the writer produces them.
        readDataNonpolymorphic(stream, this);


        // Tagged base blocks may arrive in any order; unknown class ids are skipped.
        if (stream.supportsFlexibleBaseClasses()) {
            boolean suppressInitCall_12 = false;

            while (true) {
                int cl = stream.enterClass();
                switch (cl) {
                // Id 0 ends the list. If the BTUiElementMessage block was missing, its fields are
                // set to defaults.
                case 0:
                    if (suppressInitCall_12 == false)
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                    return;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    suppressInitCall_12 = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
        } else {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockResponse thisClass) throws IOException {
        // Field numbers 0, 1, 2, the names and the type codes must match writeDataNonpolymorphic
        // exactly.
        if (stream.enterField("lockGranted", 0, (byte)0)) {
            thisClass.lockGranted_ = stream.readBoolean();
            stream.exitField();
        } else {
            // Absent means the writer skipped a default, so the default is restored rather than
            // the prior value kept.
            thisClass.lockGranted_ = false;
        }

        if (stream.enterField("lockerUserId", 1, (byte)7)) {
            thisClass.lockerUserId_ = stream.readString();
            stream.exitField();
        } else {
            thisClass.lockerUserId_ = "";
        }

        if (stream.enterField("lockerConnectionId", 2, (byte)7)) {
            thisClass.lockerConnectionId_ = stream.readString();
            stream.exitField();
        } else {
            thisClass.lockerConnectionId_ = "";
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockResponse thisClass) {
        thisClass.lockGranted_ = false;
        thisClass.lockerUserId_ = "";
        thisClass.lockerConnectionId_ = "";
    }

    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockResponse thisClass, boolean isSuperclass) throws IOException {
        // 1308 is this class's id. FIELD_INDEX_LOCKGRANTED is 1308 × 4096 + 0 = 5357568, and
        // fields 1 and 2 give 5357569 and 5357570.
        if (isSuperclass)
            stream.enterClass(1308);


        // false is omitted unless in export mode; the reader restores false when the field is
        // absent.
        if (thisClass.lockGranted_ || stream.isExportMode()) {
            stream.enterField("lockGranted", 0, (byte)0);
            stream.writeBoolean(thisClass.lockGranted_);
            stream.exitField();
        }

        // An empty id is omitted outside export mode; the reader falls back to "".
        if (!"".equals(thisClass.lockerUserId_) || stream.isExportMode()) {
            stream.enterField("lockerUserId", 1, (byte)7);
            stream.writeString(thisClass.lockerUserId_);
            stream.exitField();
        }

        if (!"".equals(thisClass.lockerConnectionId_) || stream.isExportMode()) {
            stream.enterField("lockerConnectionId", 2, (byte)7);
            stream.writeString(thisClass.lockerConnectionId_);
            stream.exitField();
        }

        // This block is closed before the BTUiElementMessage block is written.
        stream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, thisClass, true);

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

        com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockResponse other = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockResponse)obj;

        // Strings are compared with equals below without null checks because neither string field
        // can be null.
        if(this.lockGranted_ != other.lockGranted_) {
            return false;
        }
        if(!this.lockerUserId_.equals(other.lockerUserId_)) {
            return false;
        }
        if(!this.lockerConnectionId_.equals(other.lockerConnectionId_)) {
            return false;
        }
        return true;
    }
}
