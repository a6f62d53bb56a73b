/*
 * Holds a connection condition made of a code, a details string and a close-connection flag, and
 * moves it to and from BTInputStream and BTOutputStream. The code and details setters refuse null,
 * and all three setters return the object cast to BTClientConnectionCondition so calls can be
 * chained. Writing leaves out details and closeConnection when they hold their defaults, unless
 * the stream is in export mode, and reading puts those defaults back when a field is absent. The
 * field initializers, initNonpolymorphic and both stream paths must therefore agree. Unknown985 is
 * a subclass that reports itself as an unknown class and is equal only to itself.
 */
package com.ixbetor.serialize.gen;

import com.ixbetor.serialize.BTClientConnectionCondition;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTClientConnectionCondition extends BTAbstractSerializableMessage {
    public static final String CODE = "code";
    /**
     * The three FIELD_INDEX values are consecutive and in the same order as the stream field
     * numbers 0, 1 and 2 used by the read and write methods.
     */
    public static final int FIELD_INDEX_CODE = 4034560;
    /**
     * Human readable ascii description of the condition
     */
    public static final String DETAILS = "details";
    public static final int FIELD_INDEX_DETAILS = 4034561;
    /**
     * Indicates if client should close connection
     */
    public static final String CLOSECONNECTION = "closeConnection";
    public static final int FIELD_INDEX_CLOSECONNECTION = 4034562;
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * These defaults must match initNonpolymorphic and the else branches in
     * readDataNonpolymorphic, or an omitted field would read back as a different value than was
     * held before writing.
     */
    private GBTClientConnectionConditionCode code_ = GBTClientConnectionConditionCode.OK;
    private String details_ = "";
    private boolean closeConnection_ = false;

    static {
        Map<String, String> dict;
        dict = new HashMap<>();
        // Base entries are copied first so the map also covers inherited fields; the puts below
        // would replace any base entry that used the same key.
        dict.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        dict.put("code", "code");
        dict.put("details", "details");
        dict.put("closeConnection", "closeConnection");
        // Wrapping makes the shared static map read-only, so any put on it throws
        // UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(dict);
    }

    public GBTClientConnectionConditionCode getCode() {
        return code_;
    }

    public BTClientConnectionCondition setCode(GBTClientConnectionConditionCode code) {
        if (code == null) {
            // Keeping code_ non-null lets writeDataNonpolymorphic call ordinal() and name() on it
            // without a check.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.code_ = code;
        // The cast succeeds only when the runtime object is a BTClientConnectionCondition or one
        // of its subclasses; any other subclass gets a ClassCastException.
        return (BTClientConnectionCondition) this;
    }

    /**
     * Human readable ascii description of the condition
     */
    public String getDetails() {
        return details_;
    }

    /**
     * Human readable ascii description of the condition
     */
    public BTClientConnectionCondition setDetails(String details) {
        if (details == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.details_ = details;
        return (BTClientConnectionCondition) this;
    }

    /**
     * Indicates if client should close connection
     */
    public boolean getCloseConnection() {
        return closeConnection_;
    }

    /**
     * Indicates if client should close connection
     */
    public BTClientConnectionCondition setCloseConnection(boolean closeConnection) {
        this.closeConnection_ = closeConnection;
        return (BTClientConnectionCondition) this;
    }

    @Override
    public BTClientConnectionCondition clone() {
        // The guard is closed by try-with-resources when the block is left, including when
        // copyData throws.
        try (BTConstructionMode guard = BTConstructionMode.setSerializing()) {
            BTClientConnectionCondition copy = new BTClientConnectionCondition();
            // Every copied value is an enum constant, an immutable String or a boolean, so the
            // copy shares no mutable state with this object.
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage m) {
        // A message that is not a GBTClientConnectionCondition makes this cast throw
        // ClassCastException.
        GBTClientConnectionCondition iter = (GBTClientConnectionCondition) m;
        this.code_ = iter.code_;
        this.details_ = iter.details_;
        this.closeConnection_ = iter.closeConnection_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);
        // Once this level's fields are read, any further class sections the stream offers are
        // entered and closed again without reading them, until enterClass returns 0.
        if (stream.supportsFlexibleBaseClasses()) {
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTClientConnectionCondition o) throws IOException {
        // Name, position and type byte must match what writeDataNonpolymorphic passes for the same
        // field; if enterField returns false, the default is restored instead.
        if (stream.enterField("code", 0, (byte) 3)) {
            // The writer stores UNKNOWN as -1 rather than its ordinal, and UNKNOWN is the value
            // handed to readEnum next to the full values() array.
            o.code_ = stream.readEnum(GBTClientConnectionConditionCode.values(), GBTClientConnectionConditionCode.UNKNOWN, false);
            stream.exitField();
        } else {
            o.code_ = GBTClientConnectionConditionCode.OK;
        }
        if (stream.enterField("details", 1, (byte) 7)) {
            o.details_ = stream.readString();
            stream.exitField();
        } else {
            o.details_ = "";
        }
        if (stream.enterField("closeConnection", 2, (byte) 0)) {
            o.closeConnection_ = stream.readBoolean();
            stream.exitField();
        } else {
            o.closeConnection_ = false;
        }
        // Closes this class level; readData relies on it before it skips any extra sections.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTClientConnectionCondition o) {
        o.code_ = GBTClientConnectionConditionCode.OK;
        o.details_ = "";
        o.closeConnection_ = false;
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        // Passing false means no enterClass(985) is written, and the method ends with two
        // exitClass calls instead of one.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTClientConnectionCondition o, boolean asPolymorphicClass) throws IOException {
        if (asPolymorphicClass) {
            stream.enterClass(985);
        }
        // Since setters and the reader never store null here, code is written even when it is OK,
        // unlike the other two fields.
        if ((o.code_ != null) || stream.isExportMode()) {
            stream.enterField("code", 0, (byte) 3);
            if (!stream.isExportMode()) {
                // Outside export mode the code goes out as an int: OK writes 0 and TICKET_EXPIRED,
                // the third constant, writes 2, while UNKNOWN writes -1.
                stream.writeInt32(o.code_ == GBTClientConnectionConditionCode.UNKNOWN ? -1 : o.code_.ordinal());
            } else {
                // Export mode writes the constant's name as text instead of a number.
                stream.writeString(o.code_ == GBTClientConnectionConditionCode.UNKNOWN ? "UNKNOWN" : o.code_.name());
            }
            stream.exitField();
        }
        // For example, with details "" and export mode off, nothing is written, and the reader's
        // else branch sets details_ back to "".
        if (!"".equals(o.details_) || stream.isExportMode()) {
            stream.enterField("details", 1, (byte) 7);
            stream.writeString(o.details_);
            stream.exitField();
        }
        // The flag is written only when it is true or in export mode; a missing field reads back
        // as false.
        if (o.closeConnection_ || stream.isExportMode()) {
            stream.enterField("closeConnection", 2, (byte) 0);
            stream.writeBoolean(o.closeConnection_);
            stream.exitField();
        }
        // The first exitClass closes this class level; the second closes the outer level that
        // exists only on the non-polymorphic path.
        stream.exitClass();
        if (!asPolymorphicClass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage m) {
        if (this == m) return true;
        // The base comparison runs before the cast, and the enum is compared with ==, which works
        // because each constant is a single instance.
        if (!super.deepEquals(m)) return false;
        GBTClientConnectionCondition iter = (GBTClientConnectionCondition) m;
        if (code_ != iter.code_) return false;
        if (!details_.equals(iter.details_)) return false;
        if (closeConnection_ != iter.closeConnection_) return false;
        return true;
    }

    /**
     * Marks an object as an unknown class, and its deepEquals ignores field contents.
     */
    public static final class Unknown985 extends BTClientConnectionCondition {
        @Override
        public GBTClientConnectionCondition.Unknown985 clone() {
            try (BTConstructionMode guard = BTConstructionMode.setSerializing()) {
                GBTClientConnectionCondition.Unknown985 copy = new GBTClientConnectionCondition.Unknown985();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage m) {
            // Only the same reference counts as equal, so two Unknown985 objects with identical
            // fields compare unequal.
            return this == m;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
