package com.ixbetor.serialize.metrics.gen;

import com.ixbetor.serialize.metrics.BTElementModelingJournal;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * BTElementModelingJournal is a container for all of the journals for a given element
 */

public abstract class GBTElementModelingJournal extends BTAbstractSerializableMessage {

    public static final int FIELD_INDEX_ERROR = 5603328;

    public static final String ERROR = "error";

    /**
     * The modeling error reported by the modeling engine
     */
    private String error_ = "";

    /**
     * Get the value of the error field
     *
     * @return String
     */
    public String getError() {
        return error_;
    }

    /**
     * Set the value of the error field
     *
     * @param newError
     * @return BTElementModelingJournal
     */
    public BTElementModelingJournal setError(final String newError) {
        // Null is rejected so the string fields are never null and deepEquals can call equals
        // directly; use "" for no value.
        if (newError == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        error_ = newError;
        // The cast holds because BTElementModelingJournal is the concrete type handed out for this
        // hierarchy.
        return (BTElementModelingJournal) this;
    }

    public static final int FIELD_INDEX_HISTORYJOURNAL = 5603329;

    public static final String HISTORYJOURNAL = "historyJournal";

    private String historyJournal_ = "";

    /**
     * Get the value of the historyJournal field
     *
     * @return String
     */
    public String getHistoryJournal() {
        return historyJournal_;
    }

    /**
     * Set the value of the historyJournal field
     *
     * @param newHistoryJournal
     * @return BTElementModelingJournal
     */
    public BTElementModelingJournal setHistoryJournal(final String newHistoryJournal) {
        if (newHistoryJournal == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        historyJournal_ = newHistoryJournal;
        return (BTElementModelingJournal) this;
    }

    public static final int FIELD_INDEX_SOLVEJOURNAL = 5603330;

    public static final String SOLVEJOURNAL = "solveJournal";

    private String solveJournal_ = "";

    /**
     * Get the value of the solveJournal field
     *
     * @return String
     */
    public String getSolveJournal() {
        return solveJournal_;
    }

    /**
     * Set the value of the solveJournal field
     *
     * @param newSolveJournal
     * @return BTElementModelingJournal
     */
    public BTElementModelingJournal setSolveJournal(final String newSolveJournal) {
        if (newSolveJournal == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        solveJournal_ = newSolveJournal;
        return (BTElementModelingJournal) this;
    }

    /**
     * Create a deep copy of this object with the exact type of this object.
     *
     * @return BTElementModelingJournal
     */
    @Override
    public BTElementModelingJournal clone() {
        BTElementModelingJournal clone;
        // The construction mode is scoped to the try block, so it is closed even if copyData
        // throws.
        try (
            BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            clone = new BTElementModelingJournal();
            clone.copyData(this);
        }
        return clone;
    }

    /**
     * Copy the data in this object to another instance that is of the exact same type.
     */
    @Override
    public void copyData(final BTSerializableMessage other) {
        // Throws ClassCastException if other is not a GBTElementModelingJournal.
        final GBTElementModelingJournal o = (GBTElementModelingJournal) other;
        this.error_ = o.error_;
        this.historyJournal_ = o.historyJournal_;
        this.solveJournal_ = o.solveJournal_;
    }

    @Override
    public void readData(final BTInputStream is) throws IOException {
        readDataNonpolymorphic(is, this);
        // This class has no base class fields to read, so every extra base class block is entered
        // and skipped.
        if (is.supportsFlexibleBaseClasses()) {
            while (is.enterClass() != 0) {
                is.exitClass();
            }
        }
    }

    /**
     * Field positions 0, 1 and 2 and type byte 7 must match writeDataNonpolymorphic, or fields are
     * read as absent.
     */
    protected static void readDataNonpolymorphic(final BTInputStream is, final GBTElementModelingJournal o) throws IOException {
        if (is.enterField(ERROR, 0, (byte) 7)) {
            o.error_ = is.readString();
            is.exitField();
        } else {
            // An absent field means it was empty when written, so "" restores the original value.
            o.error_ = "";
        }
        if (is.enterField(HISTORYJOURNAL, 1, (byte) 7)) {
            o.historyJournal_ = is.readString();
            is.exitField();
        } else {
            o.historyJournal_ = "";
        }
        if (is.enterField(SOLVEJOURNAL, 2, (byte) 7)) {
            o.solveJournal_ = is.readString();
            is.exitField();
        } else {
            o.solveJournal_ = "";
        }
        is.exitClass();
    }

    /**
     * These defaults must match the field initializers and the read fallbacks.
     */
    protected static void initNonpolymorphic(GBTElementModelingJournal $o) {
        $o.error_ = "";
        $o.historyJournal_ = "";
        $o.solveJournal_ = "";
    }

    @Override
    public void writeData(final BTOutputStream os) throws IOException {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream os, final GBTElementModelingJournal o,
            final boolean writePolymorphicIdOfThisClass) throws IOException {
        if (writePolymorphicIdOfThisClass) {
            // The class id 1368 matches the Unknown1368 placeholder type.
            os.enterClass(1368);
        }
        // Empty strings are omitted outside export mode, and the reader restores them as "".
        // Export mode always writes every field.
        if (!("".equals(o.error_)) || os.isExportMode()) {
            os.enterField(ERROR, 0, (byte) 7);
            os.writeString(o.error_);
            os.exitField();
        }
        if (!("".equals(o.historyJournal_)) || os.isExportMode()) {
            os.enterField(HISTORYJOURNAL, 1, (byte) 7);
            os.writeString(o.historyJournal_);
            os.exitField();
        }
        if (!("".equals(o.solveJournal_)) || os.isExportMode()) {
            os.enterField(SOLVEJOURNAL, 2, (byte) 7);
            os.writeString(o.solveJournal_);
            os.exitField();
        }
        os.exitClass();
        if (!writePolymorphicIdOfThisClass) {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) {
            return true;
        }
        // The base class comparison runs first and is expected to reject objects of a different
        // type before the cast.
        if (!super.deepEquals(obj)) {
            return false;
        }
        final GBTElementModelingJournal other = (GBTElementModelingJournal) obj;
        if (!this.error_.equals(other.error_)) {
            return false;
        }
        if (!this.historyJournal_.equals(other.historyJournal_)) {
            return false;
        }
        if (!this.solveJournal_.equals(other.solveJournal_)) {
            return false;
        }
        return true;
    }

    /**
     * This is a placeholder type reported by isUnknownClass. deepEquals is identity only, so two
     * separate placeholders are never equal.
     */
    public static final class Unknown1368 extends BTElementModelingJournal {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1368 clone() {
            Unknown1368 clone;
            try (
                BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                clone = new Unknown1368();
                clone.copyData(this);
            }
            return clone;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            return this == o;
        }
    }

    /**
     * Each field exports under its own name. Base class entries are copied first, and the map
     * cannot be modified after class load.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(HISTORYJOURNAL, HISTORYJOURNAL);
        map.put(SOLVEJOURNAL, SOLVEJOURNAL);
        map.put(ERROR, ERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
}
