/*
 * Carries the reply to a save-UI-state request: an error enum, an error string and the id of the
 * saved UI state, on top of the UI element base message. Setters reject null and return the
 * concrete response type for chaining, and copyData shares the immutable values. Reading takes
 * this class's three fields and then the base section, in fixed order or through a flexible tag
 * loop that gives defaults to a missing base. Writing encodes the enum as its ordinal in binary
 * mode and as its name in export mode, and it omits empty strings outside export mode.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.ui.document.BTUiSaveUiStateResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSaveUiStateResponse extends BTUiElementMessage {
    
    /**
     * Defaults to NO_ERROR; the setter and the read and init paths never leave it null.
     */
    private GBTErrorStringEnum errorEnum_;
    private String errorString_;
    private String uiStateId_;
    
    public static final String ERRORENUM = "errorEnum";
    public static final String ERRORSTRING = "errorString";
    public static final String UISTATEID = "uiStateId";
    
    /**
     * Inherits every base export name and adds the three fields, each under its own name.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> baseMap = new HashMap<String, String>();
        baseMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        baseMap.put("errorString", "errorString");
        baseMap.put("errorEnum", "errorEnum");
        baseMap.put("uiStateId", "uiStateId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(baseMap);
    }
    
    public static final int FIELD_INDEX_ERRORENUM = 0xD54000;
    public static final int FIELD_INDEX_ERRORSTRING = 0xD54001;
    public static final int FIELD_INDEX_UISTATEID = 0xD54002;
    
    protected GBTUiSaveUiStateResponse() {
        super();
        
        // These defaults match the absent-field branches in readDataNonpolymorphic and the values
        // set in initNonpolymorphic.
        errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        errorString_ = "";
        uiStateId_ = "";
    }
    
    public GBTErrorStringEnum getErrorEnum() {
        return errorEnum_;
    }
    
    /**
     * The null check keeps the field set, which writeDataNonpolymorphic relies on when it calls
     * ordinal() or name().
     */
    public BTUiSaveUiStateResponse setErrorEnum(GBTErrorStringEnum errorEnum) {
        if (errorEnum == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        errorEnum_ = errorEnum;
        return (BTUiSaveUiStateResponse)this;
    }
    
    public String getErrorString() {
        return errorString_;
    }
    
    public BTUiSaveUiStateResponse setErrorString(String errorString) {
        if (errorString == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        errorString_ = errorString;
        return (BTUiSaveUiStateResponse)this;
    }
    
    public String getUiStateId() {
        return uiStateId_;
    }
    
    /**
     * Like the error string, this must not be null, because deepEquals calls equals on it
     * directly.
     */
    public BTUiSaveUiStateResponse setUiStateId(String uiStateId) {
        if (uiStateId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        uiStateId_ = uiStateId;
        return (BTUiSaveUiStateResponse)this;
    }
    
    
    
    @Override
    public BTUiSaveUiStateResponse setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSaveUiStateResponse)this;
    }
    
    @Override
    public BTUiSaveUiStateResponse setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSaveUiStateResponse)this;
    }
    
    
    @Override
    public BTUiSaveUiStateResponse clone() {
        BTUiSaveUiStateResponse clone;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            clone = new BTUiSaveUiStateResponse();
            clone.copyData(this);
        }
        return clone;
    }
    
    @Override
    public void copyData(BTSerializableMessage other)
    {
        // super class
        super.copyData(other);
        
        // Generated shallow copy for Message class BTUiSaveUiStateResponse
        GBTUiSaveUiStateResponse otherTyped = (GBTUiSaveUiStateResponse)other;
        // Assignment is a full copy here: an enum constant and two immutable Strings.
        errorEnum_ = otherTyped.errorEnum_;
        errorString_ = otherTyped.errorString_;
        uiStateId_ = otherTyped.uiStateId_;
    }
    
    
    @Override
    public void readData(BTInputStream istream) throws IOException {
        
        readDataNonpolymorphic(istream, this);
        

        // In flexible mode, if there are multiple base classes, it is possible for some of them
        // to be skipped in the output stream.  We use these boolean variables to ensure that
        // unwritten base classes still have their init method called.
        boolean BTUiElementMessage_initialized = false;
        if (istream.supportsFlexibleBaseClasses()) {
            while (true) {
                // Tag 0 ends the loop; only the UI element base section is read, and other
                // sections are left through exitClass.
                int enterClassResult = istream.enterClass();
                if (enterClassResult == 0) {
                    break;
                }
                switch (enterClassResult) {
                    case 0xc:
                        BTUiElementMessage_initialized = true;
                            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
                            break;
                        
                    default:
                        istream.exitClass();
                        break;
                }
            }
                
                // Call init method for base classes that were missing from the stream.
            if (!BTUiElementMessage_initialized) {
                // This initializes the base when a flexible stream left out its section.
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            GBTUiElementMessage.readDataNonpolymorphic(istream, this);
        }
        
    }
    
    @SuppressWarnings("deprecation")
    protected static void readDataNonpolymorphic(BTInputStream istream, GBTUiSaveUiStateResponse message) throws IOException {
        
        if (istream.enterField(ERRORENUM, 0, (byte)3)) {
        // The read value is resolved against GBTErrorStringEnum.values(), with UNKNOWN passed as
        // the fallback; an absent field gives NO_ERROR.
        message.errorEnum_ = istream.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            istream.exitField();
        } else {
        message.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        }
            
        
        if (istream.enterField(ERRORSTRING, 1, (byte)7)) {
        message.errorString_ = istream.readString();
            istream.exitField();
        } else {
        message.errorString_ = "";
        }
            
        
        if (istream.enterField(UISTATEID, 2, (byte)7)) {
        message.uiStateId_ = istream.readString();
            istream.exitField();
        } else {
        message.uiStateId_ = "";
        }
            
        
        // This closes this class's section before the base section is read.
        istream.exitClass();
    }
    
    // This init method is for specific use in the case where the base class is missing in the stream.
    // See comments in readData implementation above.
    protected static void initNonpolymorphic(GBTUiSaveUiStateResponse message) {
        
        message.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        message.errorString_ = "";
        message.uiStateId_ = "";
        
    }
    
    
    @Override    
    public void writeData(BTOutputStream ostream) throws IOException {
        
        writeDataNonpolymorphic(ostream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream ostream, GBTUiSaveUiStateResponse message, boolean enterClass) throws IOException {
        if (enterClass) {
            ostream.enterClass(0xD54);
        }
        
        // The enum is written whenever it is non-null, even when it holds the default NO_ERROR,
        // unlike the two strings below.
        if (message.errorEnum_ != null || ostream.isExportMode()) {
        
        ostream.enterField(ERRORENUM, 0, (byte)3);
        
        
        // Binary mode writes the ordinal, and UNKNOWN becomes -1. Example: a constant at ordinal 2
        // is written as 2 and read back by position, so reordering the constants changes what
        // stored values mean. Export mode writes the constant's name instead.
        if (!ostream.isExportMode()) {
            ostream.writeInt32(message.errorEnum_ == GBTErrorStringEnum.UNKNOWN ?
                    -1 : message.errorEnum_.ordinal());
        } else {
            ostream.writeString(message.errorEnum_ == GBTErrorStringEnum.UNKNOWN ?
                    "UNKNOWN" : message.errorEnum_.name());
        }
        ostream.exitField();
        }
            
        
        // Outside export mode an empty string is omitted, and the reader fills in "" for it.
        if (!"".equals(message.errorString_) || ostream.isExportMode()) {
        
        ostream.enterField(ERRORSTRING, 1, (byte)7);
        
        
        ostream.writeString(message.errorString_);
        ostream.exitField();
        }
            
        
        if (!"".equals(message.uiStateId_) || ostream.isExportMode()) {
        
        ostream.enterField(UISTATEID, 2, (byte)7);
        
        
        ostream.writeString(message.uiStateId_);
        ostream.exitField();
        }
            
        ostream.exitClass();
        
        // The base is written as its own tagged section, after this class's fields.
        GBTUiElementMessage.writeDataNonpolymorphic(ostream, message, true);
        
        if (!enterClass) { ostream.exitClass(); }
    }
    
    
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) { return true; }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
        
                
        GBTUiSaveUiStateResponse otherTyped = (GBTUiSaveUiStateResponse)otherMessage;
        // Identity comparison is enough for enum constants.
        if (errorEnum_ != otherTyped.errorEnum_) { return false; }
        if (!errorString_.equals(otherTyped.errorString_)) { return false; }
        if (!uiStateId_.equals(otherTyped.uiStateId_)) { return false; }
        return true;
    }
    
    
    /** 
     * Stands in for a message of class type 3412 that this code does not recognize.
     */
    public static final class Unknown3412 extends BTUiSaveUiStateResponse {
        public Unknown3412() {
            super();
        }
        
        // This is the critical overridden method that gives this class its
        // unknown behavior.
        @Override
        public final boolean isUnknownClass() {
            // Returning true marks this response type as unrecognized.
            return true;
        }
        
        @Override
        public Unknown3412 clone() {
            Unknown3412 clone;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                clone = new Unknown3412();
                // The copy is an Unknown3412, so it still reports itself as unknown.
                clone.copyData(this);
            }
            return clone;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Identity only: two distinct unknown responses never compare equal.
            return this == other;
        }
    }
}
