/*
 * Holds one string value, the previous open time, as a serializable message and moves it to and
 * from BTInputStream and BTOutputStream. writeData writes the field only when it is non-empty or
 * the stream is in export mode. readData restores the empty-string default when the field is
 * absent, so an empty value survives a round trip. clone, copyData and deepEquals all work on this
 * one field. Unknown2873 reports isUnknownClass as true and compares equal only to itself. The
 * static block builds the export-name map by extending the base class map with this field.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiDocumentLastOpenedTime;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiDocumentLastOpenedTime extends BTAbstractSerializableMessage {
    /**
     * The base class's export names plus this class's one field, mapped to itself; filled once in
     * the static block and unmodifiable after.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final int FIELD_INDEX_PREVIOUSOPENTIMEINMILLISECONDS = 11767808;
    public static final String PREVIOUSOPENTIMEINMILLISECONDS = "previousOpenTimeInMilliSeconds";
    
    /**
     * The empty string default is the value writeData skips outside export mode and readData
     * restores when the field is missing; the setter keeps it from ever being null.
     */
    private String previousOpenTimeInMilliSeconds_ = "";
    
    public String getPreviousOpenTimeInMilliSeconds() {
        return previousOpenTimeInMilliSeconds_;
    }
    
    /**
     * Returns this cast to the concrete subtype so setter calls can be chained, which assumes the
     * object is a BTUiDocumentLastOpenedTime.
     */
    public BTUiDocumentLastOpenedTime setPreviousOpenTimeInMilliSeconds(String previousOpenTimeInMilliSeconds) {
        // Null is refused so deepEquals, which calls equals on the field, never meets a null
        // value.
        if (previousOpenTimeInMilliSeconds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        previousOpenTimeInMilliSeconds_ = previousOpenTimeInMilliSeconds;
        return (BTUiDocumentLastOpenedTime) this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public BTUiDocumentLastOpenedTime clone() {
        // The construction mode stays open while the new instance is created and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            BTUiDocumentLastOpenedTime clonedObject_ = new BTUiDocumentLastOpenedTime();
            clonedObject_.copyData(this);
            return clonedObject_;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage message) {
        // The cast throws ClassCastException for a message of another type; strings are immutable,
        // so sharing the reference gives a full copy.
        final GBTUiDocumentLastOpenedTime other = (GBTUiDocumentLastOpenedTime)message;
        
        previousOpenTimeInMilliSeconds_ = other.previousOpenTimeInMilliSeconds_;
    }
    
    @Override
        public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // With flexible base classes the stream may hold further class sections; each one is
        // entered and exited unread until enterClass returns 0, because this class reads no
        // base-class section.
        if (in.supportsFlexibleBaseClasses()) {
            for (int version = in.enterClass(); version != 0; version = in.enterClass()) {
                switch (version) {
                default:
                    in.exitClass();
                    break;
                }
            }
        } 
    }
    
        protected static void readDataNonpolymorphic(BTInputStream in, GBTUiDocumentLastOpenedTime result) throws IOException {
        // The field name, index 0 and type code 7 must match writeDataNonpolymorphic; a missing
        // field means the writer skipped the default, so the empty string is put back.
        if (in.enterField(PREVIOUSOPENTIMEINMILLISECONDS, 0, (byte) 7)) {
            result.previousOpenTimeInMilliSeconds_ = in.readString();
            in.exitField();
        }
        else {
            result.previousOpenTimeInMilliSeconds_ = "";
        }
        
        in.exitClass();
    }
    
    /**
     * Initialize the given object to their default values
     */
        protected static void initNonpolymorphic(GBTUiDocumentLastOpenedTime result) {
        // Uses the same default as the field initializer and the absent-field branch of
        // readDataNonpolymorphic.
        result.previousOpenTimeInMilliSeconds_ = "";
    }
    
    @Override
        public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
        /**
         * When isSuperClass is true, a subclass is writing this class as a base, so this method
         * opens the section with id 2873 and closes one level; when false it opens none and closes
         * two.
         */
        protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiDocumentLastOpenedTime toWrite, boolean isSuperClass) throws IOException {
        if (isSuperClass) {
            out.enterClass(2873);//com/ixbetor/serialize.ui.document.BTUiDocumentLastOpenedTime
        }
        
        // Example: an empty value is left out in normal mode but written as an empty string in
        // export mode.
        if (!"".equals(toWrite.previousOpenTimeInMilliSeconds_) || out.isExportMode()) {
            out.enterField(PREVIOUSOPENTIMEINMILLISECONDS, 0, (byte) 7);
            out.writeString(toWrite.previousOpenTimeInMilliSeconds_);
            out.exitField();
        }
        
        out.exitClass(); // exit base class
        if (!isSuperClass) {
            out.exitClass(); // exit this class
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage message) 
    {
        if ( this == message)
            return true;
        
        // Inherited state is compared first, and the cast below assumes message is of this type.
        if( !super.deepEquals( message ) )
            return false;
        
        final GBTUiDocumentLastOpenedTime other = (GBTUiDocumentLastOpenedTime)message;
        
        if (!previousOpenTimeInMilliSeconds_.equals(other.previousOpenTimeInMilliSeconds_)) {
            return false;
        }
        
        return true;
    }
    
    public static final class Unknown2873 extends BTUiDocumentLastOpenedTime {
        public final boolean isUnknownClass() {
            return true;
        }
        
        /**
         * This class is unknown so we should never try to compare it with another unknown class. 
         * Its necessary to prevent the BTUiDocumentLastOpenedTime version of deepEquals from returning true
         */
        @Override 
        public boolean deepEquals(final BTSerializableMessage message) {
            return this == message;
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public Unknown2873 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
Unknown2873 clonedObject_ = new Unknown2873();
            clonedObject_.copyData(this);
            return clonedObject_;
            }
        }

    }
    
    static {
        // The copy is built in a HashMap and wrapped as unmodifiable, so the public constant
        // cannot be changed by callers.
        final Map<String, String> fieldNames = new HashMap<String, String>();
        fieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNames.put(PREVIOUSOPENTIMEINMILLISECONDS, PREVIOUSOPENTIMEINMILLISECONDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNames);
    }
}
