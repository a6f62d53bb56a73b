/*
 * Holds an error report of five fields (message text, error enum, severity, message id and support
 * code) and moves it between objects and BTInputStream/BTOutputStream. The setters refuse null, so
 * each field stays non-null for the writer, copyData and deepEquals. Outside export mode, writing
 * leaves out any field still at its default, and reading puts that same default back when a field
 * is absent. So the defaults in the field initializers, readDataNonpolymorphic, initNonpolymorphic
 * and the skip tests in writeDataNonpolymorphic must stay identical. Every setter casts this to
 * BTErrorMessage, so an instance that is not one gets a ClassCastException from them.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTErrorMessage;
import com.ixbetor.serialize.display.gen.GBTErrorStringEnum;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTErrorMessage extends BTAbstractSerializableMessage {

    /**
     * These names are the keys passed to enterField on both the read and write side, so changing
     * one breaks reading of data written with the old name.
     */
    public static final String ERRORMESSAGETEXT = "errorMessageText";

    public static final String ERRORENUM = "errorEnum";

    public static final String ERRORSEVERITY = "errorSeverity";

    public static final String MESSAGEID = "messageId";

    public static final String SUPPORTCODE = "supportCode";

    public static final int FIELD_INDEX_ERRORMESSAGETEXT = 4210688;

    public static final int FIELD_INDEX_ERRORENUM = 4210689;

    public static final int FIELD_INDEX_ERRORSEVERITY = 4210690;

    public static final int FIELD_INDEX_MESSAGEID = 4210691;

    public static final int FIELD_INDEX_SUPPORTCODE = 4210692;

    /**
     * Starts from the parent class's entries and adds each of this class's five names mapped to
     * itself; the map is wrapped unmodifiable, so any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copy field mappings from super class and add this class's mappings.
        final Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("errorEnum", "errorEnum");
        fieldNamesToExportFieldNames.put("errorSeverity", "errorSeverity");
        fieldNamesToExportFieldNames.put("messageId", "messageId");
        fieldNamesToExportFieldNames.put("errorMessageText", "errorMessageText");
        fieldNamesToExportFieldNames.put("supportCode", "supportCode");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Initial values are the defaults: empty strings, NO_ERROR and SEVERITY_INFO; the writer skips
     * exactly these outside export mode and the reader restores them for absent fields.
     */
    private String errorMessageText_ = "";

    private GBTErrorStringEnum errorEnum_ = GBTErrorStringEnum.NO_ERROR;

    private GBTErrorSeverity errorSeverity_ = GBTErrorSeverity.SEVERITY_INFO;

    private String messageId_ = "";

    private String supportCode_ = "";

    protected GBTErrorMessage() {
    }

    /**
     * <p>
     * The text string of the error message.
     * </p>
     */
    public String getErrorMessageText() {
        return errorMessageText_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #errorMessageText}.
     * </p>
     */
    public BTErrorMessage setErrorMessageText(String errorMessageText) {
        // The null check runs before the assignment, so a rejected call leaves the previous text
        // in place.
        if (errorMessageText == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorMessageText_ = errorMessageText;
        return (BTErrorMessage)this;
    }

    /**
     * <p>
     * The enum of the error message.
     * </p>
     */
    public GBTErrorStringEnum getErrorEnum() {
        return errorEnum_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #errorEnum}.
     * </p>
     */
    public BTErrorMessage setErrorEnum(GBTErrorStringEnum errorEnum) {
        // Null is refused rather than mapped to NO_ERROR; UNKNOWN is accepted and is written as -1
        // in binary mode.
        if (errorEnum == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorEnum_ = errorEnum;
        return (BTErrorMessage)this;
    }

    /**
     * <p>
     * The severity of the message.  
     * </p>
     */
    public GBTErrorSeverity getErrorSeverity() {
        return errorSeverity_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #errorSeverity}.
     * </p>
     */
    public BTErrorMessage setErrorSeverity(GBTErrorSeverity errorSeverity) {
        if (errorSeverity == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorSeverity_ = errorSeverity;
        return (BTErrorMessage)this;
    }

    /**
     * <p>
     * The id of the message.
     * </p>
     */
    public String getMessageId() {
        return messageId_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #messageId}.
     * </p>
     */
    public BTErrorMessage setMessageId(String messageId) {
        if (messageId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        messageId_ = messageId;
        return (BTErrorMessage)this;
    }

    /**
     * <p>
     * A human readable code identifying the problem described by the message.
     * </p>
     */
    public String getSupportCode() {
        return supportCode_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #supportCode}.
     * </p>
     */
    public BTErrorMessage setSupportCode(String supportCode) {
        if (supportCode == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        supportCode_ = supportCode;
        return (BTErrorMessage)this;
    }

    /**
     * Returns a deep clone of the current message.  Any objects of type <code>BTSerializableMessage</code>
     * hanging off of the resulting object are also cloned.  The resulting object could be safely edited
     * without impacting the original or vice-versa.
     */
    @Override
    public BTErrorMessage clone() {
        // The mode from setSerializing is in force only while the new BTErrorMessage is built and
        // filled, and try-with-resources closes it even if copyData throws. Sharing the field
        // values gives a full copy because Strings and enum constants are immutable.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTErrorMessage result = new BTErrorMessage();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcBase) {
        // The cast throws ClassCastException for a source that is not a GBTErrorMessage; all five
        // fields are overwritten, so nothing of the target's earlier state survives.
        GBTErrorMessage src = (GBTErrorMessage) srcBase;
        this.errorMessageText_ = src.errorMessageText_;
        this.errorEnum_ = src.errorEnum_;
        this.errorSeverity_ = src.errorSeverity_;
        this.messageId_ = src.messageId_;
        this.supportCode_ = src.supportCode_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
        // Reads this class's fields first; then, only for streams that allow flexible base
        // classes, enters and leaves each further class section until enterClass returns 0.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            // Skip any remaining classes until the end marker.
            while (true) {
                int enterClassType = is.enterClass();
                if (enterClassType == 0) {
                    break;
                }
                is.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTErrorMessage v) throws IOException {
        // Each field is tried in a fixed order with its name, position and type code, which must
        // match the enterField call for it in writeDataNonpolymorphic. For example, a message
        // written in binary mode with supportCode "" carries no supportCode field, so enterField
        // reports it absent and the else branch sets "" again.
        if (is.enterField(ERRORMESSAGETEXT, 0, (byte) 7)) {
            v.errorMessageText_ = is.readString();
            is.exitField();
        } else {
            v.errorMessageText_ = "";
        }
        if (is.enterField(ERRORENUM, 1, (byte) 3)) {
            // The full constant table and UNKNOWN are handed to readEnum; the writer encodes
            // UNKNOWN as -1 and every other constant by its ordinal.
            v.errorEnum_ = is.readEnum(GBTErrorStringEnum.values(), GBTErrorStringEnum.UNKNOWN, false);
            is.exitField();
        } else {
            v.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        }
        if (is.enterField(ERRORSEVERITY, 2, (byte) 3)) {
            v.errorSeverity_ = is.readEnum(GBTErrorSeverity.values(), GBTErrorSeverity.UNKNOWN, false);
            is.exitField();
        } else {
            v.errorSeverity_ = GBTErrorSeverity.SEVERITY_INFO;
        }
        if (is.enterField(MESSAGEID, 3, (byte) 7)) {
            v.messageId_ = is.readString();
            is.exitField();
        } else {
            v.messageId_ = "";
        }
        if (is.enterField(SUPPORTCODE, 4, (byte) 7)) {
            v.supportCode_ = is.readString();
            is.exitField();
        } else {
            v.supportCode_ = "";
        }
        // Closes this class's section, which readData relies on before it looks for further class
        // sections.
        is.exitClass();
    }

    /**
     * Resets every field to the same defaults as the initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTErrorMessage v) {
        v.errorMessageText_ = "";
        v.errorEnum_ = GBTErrorStringEnum.NO_ERROR;
        v.errorSeverity_ = GBTErrorSeverity.SEVERITY_INFO;
        v.messageId_ = "";
        v.supportCode_ = "";
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }
    
    /**
     * With writeClass true a class section is opened with its id and closed once at the end; with
     * writeClass false, as writeData passes, none is opened here and exitClass runs twice.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTErrorMessage v, boolean writeClass) throws IOException {
        final boolean isExportingJson = os.isExportMode();
        if (writeClass) {
            os.enterClass(1028);
        }
        // Export mode writes every field; otherwise an empty string is left out, e.g. an empty
        // messageId is missing from binary output but exported as an empty string.
        if (!"".equals(v.errorMessageText_) || isExportingJson) {
            os.enterField(ERRORMESSAGETEXT, 0, (byte) 7);
            os.writeString(v.errorMessageText_);
            os.exitField();
        }
        if (v.errorEnum_ != null || isExportingJson) {
            os.enterField(ERRORENUM, 1, (byte) 3);
            if (!os.isExportMode()) {
                os.writeInt32(v.errorEnum_ == GBTErrorStringEnum.UNKNOWN ? -1 : v.errorEnum_.ordinal());
            } else {
                // Export output uses the constant name, so renaming a constant changes the
                // exported text.
                os.writeString(v.errorEnum_ == GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : v.errorEnum_.name());
            }
            os.exitField();
        }
        if (v.errorSeverity_ != null || isExportingJson) {
            os.enterField(ERRORSEVERITY, 2, (byte) 3);
            if (!os.isExportMode()) {
                // Binary output stores positions: SEVERITY_WARNING is written as 1 and UNKNOWN as
                // -1 instead of its ordinal 3, so reordering the constants changes what stored
                // values mean.
                os.writeInt32(v.errorSeverity_ == GBTErrorSeverity.UNKNOWN ? -1 : v.errorSeverity_.ordinal());
            } else {
                os.writeString(v.errorSeverity_ == GBTErrorSeverity.UNKNOWN ? "UNKNOWN" : v.errorSeverity_.name());
            }
            os.exitField();
        }
        if (!"".equals(v.messageId_) || isExportingJson) {
            os.enterField(MESSAGEID, 3, (byte) 7);
            os.writeString(v.messageId_);
            os.exitField();
        }
        if (!"".equals(v.supportCode_) || isExportingJson) {
            os.enterField(SUPPORTCODE, 4, (byte) 7);
            os.writeString(v.supportCode_);
            os.exitField();
        }
        os.exitClass();
        if (!writeClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage srcBase) {
        // A message equals itself at once; otherwise the parent's deepEquals must agree before the
        // cast. Strings are then compared by content and enums by identity, stopping at the first
        // difference.
        if (this == srcBase) {
            return true;
        }
        if (!super.deepEquals(srcBase)) {
            return false;
        }
        GBTErrorMessage src = (GBTErrorMessage) srcBase;
        if (!this.errorMessageText_.equals(src.errorMessageText_)) {
            return false;
        }
        if (this.errorEnum_ != src.errorEnum_) {
            return false;
        }
        if (this.errorSeverity_ != src.errorSeverity_) {
            return false;
        }
        if (!this.messageId_.equals(src.messageId_)) {
            return false;
        }
        if (!this.supportCode_.equals(src.supportCode_)) {
            return false;
        }
        return true;
    }

}
