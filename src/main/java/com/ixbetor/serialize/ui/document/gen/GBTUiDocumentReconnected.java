/*
 * Holds reconnection data as a serializable message built on BTUiContainerMessage: a previous
 * connection id string, a manual flag and two int counters. Writing puts this class's fields
 * first, then the BTUiContainerMessage section through
 * GBTUiContainerMessage.writeDataNonpolymorphic with isSuperClass true. Reading mirrors that
 * order: own fields first, then the base section, either found by id 298 in a flexible stream or
 * read directly next. Each field has a default (empty string, false or 0) that is skipped on write
 * outside export mode and restored on read when absent. copyData and deepEquals handle the base
 * class before the four fields.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiContainerMessage;
import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;
import com.ixbetor.serialize.ui.document.BTUiDocumentReconnected;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiDocumentReconnected extends BTUiContainerMessage {
    /**
     * The inherited export names plus the four fields of this class, each mapped to itself; built
     * once in the static block.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_PREVIOUSCONNECTIONID = 18550784;
    public static final String PREVIOUSCONNECTIONID = "previousConnectionId";
    public static final int FIELD_INDEX_ISMANUAL = 18550785;
    public static final String ISMANUAL = "isManual";
    public static final int FIELD_INDEX_DURATIONSINCEDISCONNECTMILLIS = 18550786;
    public static final String DURATIONSINCEDISCONNECTMILLIS = "durationSinceDisconnectMillis";
    public static final int FIELD_INDEX_NUMBEROFRECONNECTATTEMPTS = 18550787;
    public static final String NUMBEROFRECONNECTATTEMPTS = "numberOfReconnectAttempts";
    
    /**
     * Never null: the setter rejects null, and readData restores the empty string when the field
     * is absent.
     */
    private String previousConnectionId_ = "";
    private boolean isManual_ = false;
    /**
     * Stored as an int and written with writeInt32, so it holds at most Integer.MAX_VALUE
     * milliseconds, about 24.8 days.
     */
    private int durationSinceDisconnectMillis_ = 0;
    private int numberOfReconnectAttempts_ = 0;
    
    public String getPreviousConnectionId() {
        return previousConnectionId_;
    }
    
    /**
     * Null is refused so deepEquals, which calls equals on this field, never meets a null value.
     */
    public BTUiDocumentReconnected setPreviousConnectionId(String previousConnectionId) {
        if (previousConnectionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        previousConnectionId_ = previousConnectionId;
        return (BTUiDocumentReconnected) this;
    }
    
    public boolean getIsManual() {
        return isManual_;
    }
    
    public BTUiDocumentReconnected setIsManual(boolean isManual) {
        isManual_ = isManual;
        return (BTUiDocumentReconnected) this;
    }
    
    public int getDurationSinceDisconnectMillis() {
        return durationSinceDisconnectMillis_;
    }
    
    public BTUiDocumentReconnected setDurationSinceDisconnectMillis(int durationSinceDisconnectMillis) {
        durationSinceDisconnectMillis_ = durationSinceDisconnectMillis;
        return (BTUiDocumentReconnected) this;
    }
    
    public int getNumberOfReconnectAttempts() {
        return numberOfReconnectAttempts_;
    }
    
    public BTUiDocumentReconnected setNumberOfReconnectAttempts(int numberOfReconnectAttempts) {
        numberOfReconnectAttempts_ = numberOfReconnectAttempts;
        return (BTUiDocumentReconnected) this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTUiDocumentReconnected clone() {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiDocumentReconnected clonedObject_ = new BTUiDocumentReconnected();
            clonedObject_.copyData(this);
            return clonedObject_;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage message) {
        // Base state is copied first, then the four own fields; each is a string or a primitive,
        // so plain assignment gives a full copy.
        super.copyData(message);
        final GBTUiDocumentReconnected other = (GBTUiDocumentReconnected)message;
        
        previousConnectionId_ = other.previousConnectionId_;
        isManual_ = other.isManual_;
        durationSinceDisconnectMillis_ = other.durationSinceDisconnectMillis_;
        numberOfReconnectAttempts_ = other.numberOfReconnectAttempts_;
    }
    
    @Override
        public void readData(BTInputStream in) throws IOException {
        // Own fields come first in the stream, matching writeDataNonpolymorphic, which writes them
        // before the base section.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean versionFound_2 = false;
            // Walks the remaining class sections until enterClass returns 0; only the section with
            // id 298 is read, and any other is exited unread.
            for (int version = in.enterClass(); version != 0; version = in.enterClass()) {
                switch (version) {
                case 298://com/ixbetor/serialize.category.BTUiContainerMessage
                    GBTUiContainerMessage.readDataNonpolymorphic(in, this);
                    versionFound_2 = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            if (!versionFound_2) {
                //If the base class was not found we need to initialize it to
                //make sure deepEquals will be true for two unknown classes
                GBTUiContainerMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the base section must follow directly, so it is read
            // in fixed order.
            GBTUiContainerMessage.readDataNonpolymorphic(in, this);
        }
    }
    
        protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDocumentReconnected result) throws IOException {
        // Field indexes 0 to 3 and their type codes must match writeDataNonpolymorphic; each
        // absent field gets the default that the writer skips.
        if (in.enterField(PREVIOUSCONNECTIONID, 0, (byte) 7)) {
            result.previousConnectionId_ = in.readString();
            in.exitField();
        }
        else {
            result.previousConnectionId_ = "";
        }
        
        if (in.enterField(ISMANUAL, 1, (byte) 0)) {
            result.isManual_ = in.readBoolean();
            in.exitField();
        }
        else {
            result.isManual_ = false;
        }
        
        // Example: a message written outside export mode with a duration of 0 has no such field,
        // so the else branch sets 0 and the value survives the round trip.
        if (in.enterField(DURATIONSINCEDISCONNECTMILLIS, 2, (byte) 2)) {
            result.durationSinceDisconnectMillis_ = in.readInt32();
            in.exitField();
        }
        else {
            result.durationSinceDisconnectMillis_ = 0;
        }
        
        if (in.enterField(NUMBEROFRECONNECTATTEMPTS, 3, (byte) 2)) {
            result.numberOfReconnectAttempts_ = in.readInt32();
            in.exitField();
        }
        else {
            result.numberOfReconnectAttempts_ = 0;
        }
        
        in.exitClass();
    }
    
    /**
     * Initialize the given object to their default values
     */
        protected static void initNonpolymorphic(GBTUiDocumentReconnected result) {
        // Same defaults as the field initializers and the absent-field branches of
        // readDataNonpolymorphic.
        result.previousConnectionId_ = "";
        result.isManual_ = false;
        result.durationSinceDisconnectMillis_ = 0;
        result.numberOfReconnectAttempts_ = 0;
    }
    
    @Override
        public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
        /**
         * A true isSuperClass opens this class's section with id 4529 for a subclass writer;
         * either way, the base section is written after the own fields.
         */
        protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDocumentReconnected toWrite, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            out.enterClass(4529);//com/ixbetor/serialize.ui.document.BTUiDocumentReconnected
        }
        
        if (!"".equals(toWrite.previousConnectionId_) || out.isExportMode()) {
            out.enterField(PREVIOUSCONNECTIONID, 0, (byte) 7);
            out.writeString(toWrite.previousConnectionId_);
            out.exitField();
        }
        
        // Outside export mode only true is written; false is implied when the field is absent.
        if (toWrite.isManual_ || out.isExportMode()) {
            out.enterField(ISMANUAL, 1, (byte) 0);
            out.writeBoolean(toWrite.isManual_);
            out.exitField();
        }
        
        // A zero duration is omitted in normal mode, and any non-zero value, negatives included,
        // is written.
        if (toWrite.durationSinceDisconnectMillis_ != 0 || out.isExportMode()) {
            out.enterField(DURATIONSINCEDISCONNECTMILLIS, 2, (byte) 2);
            out.writeInt32(toWrite.durationSinceDisconnectMillis_);
            out.exitField();
        }
        
        if (toWrite.numberOfReconnectAttempts_ != 0 || out.isExportMode()) {
            out.enterField(NUMBEROFRECONNECTATTEMPTS, 3, (byte) 2);
            out.writeInt32(toWrite.numberOfReconnectAttempts_);
            out.exitField();
        }
        
        out.exitClass(); // exit base class
        // Base fields follow this class's fields; readData depends on this order when flexible
        // base classes are off.
        GBTUiContainerMessage.writeDataNonpolymorphic(out, toWrite, true);
        if (!isSuperClass) {
            out.exitClass(); // exit this class
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage message) 
    {
        if ( this == message)
            return true;
        
        // Inherited container state must match before the cast and the four field comparisons.
        if( !super.deepEquals( message ) )
            return false;
        
        final GBTUiDocumentReconnected other = (GBTUiDocumentReconnected)message;
        
        if (!previousConnectionId_.equals(other.previousConnectionId_)) {
            return false;
        }
        
        if (isManual_ != other.isManual_) {
            return false;
        }
        
        if (durationSinceDisconnectMillis_ != other.durationSinceDisconnectMillis_) {
            return false;
        }
        
        if (numberOfReconnectAttempts_ != other.numberOfReconnectAttempts_) {
            return false;
        }
        
        return true;
    }
    
    public static final class Unknown4529 extends BTUiDocumentReconnected {
        public final boolean isUnknownClass() {
            return true;
        }
        
        /**
         * This class is unknown so we should never try to compare it with another unknown class. 
         * Its necessary to prevent the BTUiDocumentReconnected version of deepEquals from returning true
         */
        @Override 
        public boolean deepEquals(final BTSerializableMessage message) {
            return this == message;
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public Unknown4529 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
Unknown4529 clonedObject_ = new Unknown4529();
            clonedObject_.copyData(this);
            return clonedObject_;
            }
        }

    }
    
    static {
        // Combines the base export names with the four names of this class, each mapped to itself;
        // the insertion order has no effect on the HashMap.
        final Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(PREVIOUSCONNECTIONID, PREVIOUSCONNECTIONID);
        fieldNames.put(NUMBEROFRECONNECTATTEMPTS, NUMBEROFRECONNECTATTEMPTS);
        fieldNames.put(ISMANUAL, ISMANUAL);
        fieldNames.put(DURATIONSINCEDISCONNECTMILLIS, DURATIONSINCEDISCONNECTMILLIS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
}
