/*
 * Defines the wire format, copying and equality of a response that carries a single string, the
 * solve journal, which defaults to empty. It extends the abstract serializable message directly,
 * so readData reads only its own field and, when flexible base classes are supported, skips every
 * further class section until the end marker. writeData writes the string only when it is
 * non-empty or the stream is in export mode, and the reader restores an empty string when the
 * field is missing.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyGetJournalResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"cast", "deprecation", "rawtypes", "unchecked", "unused", "static-method"})
public abstract class GBTUiAssemblyGetJournalResponse extends BTAbstractSerializableMessage {
    // FIELD KEY CONSTANTS.
    public static final String SOLVEJOURNAL = "solveJournal";

    public static final int FIELD_INDEX_SOLVEJOURNAL = 4673536;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(SOLVEJOURNAL, SOLVEJOURNAL);
        // The map copies the inherited entries and adds this field, then is frozen as an
        // unmodifiable map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    // FIELDS.
    private String solveJournal_ = "";

    // CONSTRUCTOR.
    public GBTUiAssemblyGetJournalResponse() {
    }

    /**
     * <b>solveJournal</b>
     */
    @Deprecated
    public String getSolveJournal() {
        return solveJournal_;
    }

    /**
     * <b>solveJournal</b>
     */
    @Deprecated
    public BTUiAssemblyGetJournalResponse setSolveJournal(String value) {
        // Rejecting null keeps the field non-null, which the writer's "".equals check and
        // deepEquals rely on.
        if (value == null) throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        solveJournal_ = value;
        return (BTUiAssemblyGetJournalResponse) this;
    }

    /**
     *{@inheritDoc}
     */
    public BTUiAssemblyGetJournalResponse clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            // The clone is made inside a serializing construction mode, and its data is then
            // copied with copyData.
            BTUiAssemblyGetJournalResponse clone = new BTUiAssemblyGetJournalResponse();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Copies data from the {@code other} object to this object.
     */
    public void copyData(BTSerializableMessage object) {
        GBTUiAssemblyGetJournalResponse other = (GBTUiAssemblyGetJournalResponse) object;
        // Strings are immutable, so sharing the reference leaves the two messages independent.
        solveJournal_ = other.solveJournal_;
    }

    /**
     * Read data from the input stream and initialize the message.
     */
    public void readData(BTInputStream in) throws java.io.IOException {
        // Own field first; any class sections that follow in a flexible stream are closed and
        // passed over without being read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while (true) {
                int sc = in.enterClass();
                switch (sc) {
                    case 0:
                        return;
                    default:
                        in.exitClass();
                }
            }
        }
    }

    /**
     * Reads data into the  object {@code o}
     * from the input stream {@code in}.
     *
     * @param in
     * @param o
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAssemblyGetJournalResponse o) throws java.io.IOException {
        // A missing field reads as "", matching the field's initial value.
        if (in.enterField(SOLVEJOURNAL, 0, (byte) 7)) {
            o.solveJournal_ = in.readString();
            in.exitField();
        } else {
            o.solveJournal_ = "";
        }
        in.exitClass();
    }

    /**
     * Initialize the  object {@code o}.
     * @param o
     */
    protected static void initNonpolymorphic(GBTUiAssemblyGetJournalResponse o) {
        o.solveJournal_ = "";
    }

    /**
     * Writes the contents of this object to the output stream {@code out}.
     */
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the contents of the  object {@code o}
     * to the output stream {@code out}.
     *
     * @param out
     * @param o the  object to write out.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAssemblyGetJournalResponse o, boolean isFlexibleArray) throws java.io.IOException {
        if (isFlexibleArray) {
            // Only the flexible-array case opens a class section with this id.
            out.enterClass(1141);
        }
        // An empty journal is left out unless export mode asks for every field; for example, "" is
        // not written and reads back as "".
        if (!"".equals(o.solveJournal_) || out.isExportMode()) {
            out.enterField(SOLVEJOURNAL, 0, (byte) 7);
            out.writeString(o.solveJournal_);
            out.exitField();
        }
        // Closes this class's section; the extra exitClass below is issued only in the
        // non-flexible case.
        out.exitClass();
        if (!isFlexibleArray) {
            out.exitClass();
        }
    }

        /**
     *{@inheritDoc}
     */
    public boolean deepEquals(BTSerializableMessage obj) {
        if (this == obj) return true;
        // The inherited comparison runs first, and a mismatch there ends the check.
        if (!super.deepEquals(obj)) return false;
        GBTUiAssemblyGetJournalResponse o = (GBTUiAssemblyGetJournalResponse) obj;
        // Safe to call equals directly because the setter and reader never store null.
        if (!solveJournal_.equals(o.solveJournal_)) return false;
        return true;
    }
}
