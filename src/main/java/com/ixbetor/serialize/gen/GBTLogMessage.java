/*
 * Holds a log entry made of a level string and a message text and moves it between objects and
 * BTInputStream/BTOutputStream. Both setters refuse null, so each field stays a non-null string
 * that deepEquals and the writer use directly. Outside export mode an empty string is not written,
 * and the reader sets an absent field back to empty. So the defaults in the initializers, reader,
 * init method and writer must agree. The level is free text that nothing here checks against a
 * fixed set.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTLogMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTLogMessage extends BTAbstractSerializableMessage {

    public static final String LEVEL = "level";

    public static final String MESSAGE = "message";

    public static final int FIELD_INDEX_LEVEL = 3391488;

    public static final int FIELD_INDEX_MESSAGE = 3391489;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Copy field mappings from super class and add this class's mappings.
        final Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("level", "level");
        fieldNamesToExportFieldNames.put("message", "message");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    private String level_ = "";

    private String message_ = "";

    protected GBTLogMessage() {
    }

    /**
     * <p>
     * Log level for this message.
     * </p>
     */
    public String getLevel() {
        return level_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #level}.
     * </p>
     */
    public BTLogMessage setLevel(String level) {
        // The null check runs before the assignment, so a rejected call leaves the previous level
        // unchanged; the cast of this to BTLogMessage throws ClassCastException for any instance
        // that is not one.
        if (level == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        level_ = level;
        return (BTLogMessage)this;
    }

    /**
     * <p>
     * Text of the log message.
     * </p>
     */
    public String getMessage() {
        return message_;
    }

    /**
     * <p>
     * Sets (and overwrites) the value of {@link #message}.
     * </p>
     */
    public BTLogMessage setMessage(String message) {
        if (message == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        message_ = message;
        return (BTLogMessage)this;
    }

    /**
     * Returns a deep clone of the current message.  Any objects of type <code>BTSerializableMessage</code>
     * hanging off of the resulting object are also cloned.  The resulting object could be safely edited
     * without impacting the original or vice-versa.
     */
    @Override
    public BTLogMessage clone() {
        // Sharing the two strings with the copy is enough for independence because Strings are
        // immutable; try-with-resources closes the construction mode whether copyData returns or
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTLogMessage result = new BTLogMessage();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(BTSerializableMessage srcBase) {
        GBTLogMessage src = (GBTLogMessage) srcBase;
        this.level_ = src.level_;
        this.message_ = src.message_;
    }

    @Override
    public void readData(BTInputStream is) throws IOException {
        // After this class's two fields, a stream that supports flexible base classes is walked
        // past further class sections until enterClass returns 0.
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

    protected static void readDataNonpolymorphic(BTInputStream is, GBTLogMessage v) throws IOException {
        // Names and positions must match writeDataNonpolymorphic: level at 0 and message at 1. A
        // message saved in binary mode with level "" and message "x" carries only the message
        // field, and reading it gives level "" again.
        if (is.enterField(LEVEL, 0, (byte) 7)) {
            v.level_ = is.readString();
            is.exitField();
        } else {
            v.level_ = "";
        }
        if (is.enterField(MESSAGE, 1, (byte) 7)) {
            v.message_ = is.readString();
            is.exitField();
        } else {
            v.message_ = "";
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTLogMessage v) {
        v.level_ = "";
        v.message_ = "";
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }
    
    /**
     * Only with writeClass true is a class section opened with its id; writeData passes false, so
     * nothing is opened here and exitClass runs twice.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTLogMessage v, boolean writeClass) throws IOException {
        final boolean isExportingJson = os.isExportMode();
        if (writeClass) {
            os.enterClass(828);
        }
        // Export mode writes both fields even when empty, while binary output has only the
        // non-empty ones.
        if (!"".equals(v.level_) || isExportingJson) {
            os.enterField(LEVEL, 0, (byte) 7);
            os.writeString(v.level_);
            os.exitField();
        }
        if (!"".equals(v.message_) || isExportingJson) {
            os.enterField(MESSAGE, 1, (byte) 7);
            os.writeString(v.message_);
            os.exitField();
        }
        os.exitClass();
        if (!writeClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage srcBase) {
        if (this == srcBase) {
            return true;
        }
        if (!super.deepEquals(srcBase)) {
            return false;
        }
        GBTLogMessage src = (GBTLogMessage) srcBase;
        // Strings compare by content; the check stops at the first differing field, after the
        // identity test and the parent's deepEquals.
        if (!this.level_.equals(src.level_)) {
            return false;
        }
        if (!this.message_.equals(src.message_)) {
            return false;
        }
        return true;
    }

}
