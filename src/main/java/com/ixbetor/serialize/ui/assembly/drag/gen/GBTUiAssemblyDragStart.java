/*
 * Holds the two fields of an assembly drag-start UI message, a list of occurrences and an optional
 * measure call, on top of the inherited element-message fields. It copies, compares and
 * null-checks them, and moves them through the binary streams. On write, this class's field block
 * comes first and then the base writer adds its own block. On read, the own block is consumed
 * first, and the base data is then taken either from tagged class blocks or in a fixed order. The
 * casts to BTUiAssemblyDragStart assume every instance is of that subclass.
 */
package com.ixbetor.serialize.ui.assembly.drag.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiMeasureCall;
import com.ixbetor.serialize.ui.assembly.drag.BTUiAssemblyDragStart;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiAssemblyDragStart extends BTUiElementMessage {

    /**
     * The stream calls below pass local indices 0 and 1 together with the string names, not these
     * constants.
     */
    public static final int FIELD_INDEX_OCCURRENCES = 2232320;
    public static final String OCCURRENCES = "occurrences";
    public static final int FIELD_INDEX_MEASUREDURINGDRAGCALL = 2232321;
    public static final String MEASUREDURINGDRAGCALL = "measureDuringDragCall";

    /**
     * Built once at class initialization from the base map plus this class's names, each mapped to
     * itself; the map is unmodifiable, so a put on it throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES = getStaticExportFieldMap();

    private static Map<String, String> getStaticExportFieldMap() {
        Map<String, String> staticMap = new HashMap<>();
        staticMap.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put(OCCURRENCES, OCCURRENCES);
        staticMap.put("referenceCsys", "referenceCsys");
        staticMap.put("measurebles", "measurebles");
        staticMap.put(MEASUREDURINGDRAGCALL, MEASUREDURINGDRAGCALL);
        return Collections.unmodifiableMap(staticMap);
    }

    public GBTUiAssemblyDragStart() {
    }

    /**
     * Never null: it starts empty, the setter rejects null, and every read path assigns a new
     * list, so callers can call size() without a check.
     */
    private List<BTOccurrence> occurrences_ = new ArrayList<>();

    public List<BTOccurrence> getOccurrences() {
        return this.occurrences_;
    }

    /** @see #getOccurrences() */
    public BTUiAssemblyDragStart setOccurrences(List<BTOccurrence> occurrences) {
        if (occurrences == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.occurrences_ = occurrences;
        return (BTUiAssemblyDragStart) this;
    }

    /**
     * Null means no measure call; a null value is left out of the stream unless the stream is in
     * export mode.
     */
    private BTUiMeasureCall measureDuringDragCall_;

    public BTUiMeasureCall getMeasureDuringDragCall() {
        return this.measureDuringDragCall_;
    }

    /** @see #getMeasureDuringDragCall() */
    public BTUiAssemblyDragStart setMeasureDuringDragCall(BTUiMeasureCall value) {
        this.measureDuringDragCall_ = value;
        return (BTUiAssemblyDragStart) this;
    }

    /**
     * Overridden only to narrow the return type so chained setters keep the concrete type.
     */
    @Override
    public BTUiAssemblyDragStart setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiAssemblyDragStart) this;
    }

    @Override
    public BTUiAssemblyDragStart setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiAssemblyDragStart) this;
    }

    /** Deeply copies the data of another instance: */
    @Override
    public void copyData(BTSerializableMessage other) {
        super.copyData(other);
        // Assumes other has this class's layout; any other type throws ClassCastException after
        // the base fields were already copied.
        final GBTUiAssemblyDragStart casted = (GBTUiAssemblyDragStart) other;
        this.occurrences_ = cloneList(casted.occurrences_);
        // Clones the call so the copy never shares a mutable measure call with the source.
        if (casted.measureDuringDragCall_ != null) {
            this.measureDuringDragCall_ = casted.measureDuringDragCall_.clone();
        } else {
            this.measureDuringDragCall_ = null;
        }
    }

    @Override
    public abstract BTUiAssemblyDragStart clone();

    @Override
    public void readData(BTInputStream in) throws IOException {
        // The own fields come first because the writer emits this class's block before any base
        // block.
        readDataNonpolymorphic(in, this);

        // In flexible mode each base block carries a tag; the loop runs until tag 0 and handles
        // blocks in whatever order they arrive.
        if (in.supportsFlexibleBaseClasses()) {
            boolean implemented = false;
            readLoop:
            while(true) {
                final int t = in.enterClass();
                switch (t) {
                case 0:
                    break readLoop; // END OF SERIALIZED CLASS
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    // A repeated block is read again and overwrites the fields, but the flag is
                    // only set once.
                    if (implemented) break;
                    implemented = true;
                    break;
                default:
                    // A block with an unrecognized tag is closed without reading its fields.
                    in.exitClass();
                }
            }
            // Base class data absent from the stream gets its defaults
            if (!implemented) GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Old style; pass up to all base classes and populate direct.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, final GBTUiAssemblyDragStart def) throws IOException {
        if (in.enterField(OCCURRENCES, 0, (byte) 9)) {
            // The element count comes first, then each element as a polymorphic object wrapped in
            // its own object markers.
            final int len = in.enterArray();
            final List<BTOccurrence> tmp = new ArrayList<BTOccurrence>(len);
            for (int i = 0; i < len; i++) {
                in.enterObject();
                tmp.add(in.readPolymorphic(BTOccurrence.class, true));
                in.exitObject();
            }
            def.occurrences_ = tmp;
            in.exitArray();
            in.exitField();
        } else {
            // An absent field yields a fresh empty list, so writing an empty list outside export
            // mode (which skips it) reads back as empty, not null.
            def.occurrences_ = new ArrayList<>();
        }
        if (in.enterField(MEASUREDURINGDRAGCALL, 1, (byte) 11)) {
            in.enterObject();
            def.measureDuringDragCall_ = in.readPolymorphic(BTUiMeasureCall.class, true);
            in.exitObject();
            in.exitField();
        } else {
            def.measureDuringDragCall_ = null;
        }
        // Closes this class's block; the caller then reads the base data.
        in.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(final GBTUiAssemblyDragStart def) {
        def.occurrences_ = new ArrayList<>();
        def.measureDuringDragCall_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // hasBase is false at the top level, so no opening tag is written for this class and an
        // extra exitClass closes the outer level at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, GBTUiAssemblyDragStart value, boolean hasBase) throws IOException {
        if (hasBase) out.enterClass(545);
        // The && binds before ||: a non-empty list is always written, and export mode writes even
        // an empty one.
        if (value.occurrences_ != null && !value.occurrences_.isEmpty() ||
            out.isExportMode()) {
            out.enterField(OCCURRENCES, 0, (byte) 9);
            out.enterArray(value.occurrences_.size());
            for (int i = 0; i < value.occurrences_.size(); i++) {
                out.enterObject(true);
                out.writePolymorphic(value.occurrences_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (value.measureDuringDragCall_ != null ||
             out.isExportMode()) {
            out.enterField(MEASUREDURINGDRAGCALL, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(value.measureDuringDragCall_);
            out.exitObject();
            out.exitField();
        }
        // Closes the own block before the base writer runs with hasBase true and adds its own
        // tagged block.
        out.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(out, value, true);

        if (!hasBase) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        final GBTUiAssemblyDragStart that = (GBTUiAssemblyDragStart) other;
        // Sizes are compared first; then the elements are compared pairwise in order, where null
        // matches only null.
        final int occurrencesSize = that.occurrences_.size();
        if (this.occurrences_.size() != occurrencesSize) return false;
        for (int i = 0; i < occurrencesSize; i++) {
            final BTOccurrence mine = this.occurrences_.get(i);
            final BTOccurrence theirs = that.occurrences_.get(i);
            if (mine == null) {
                if (theirs != null) return false;
            } else {
                if (!mine.deepEquals(theirs)) return false;
            }
        }
        if (this.measureDuringDragCall_ == null) {
            if (that.measureDuringDragCall_ != null) return false;
        } else {
            if (!this.measureDuringDragCall_.deepEquals(that.measureDuringDragCall_)) return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The list is checked for null entries first, so the loop below can call each element
        // without hitting a null.
        verifyNoNullsInCollection(getOccurrences(), OCCURRENCES);
        for (BTOccurrence occurrence : getOccurrences()) {
            occurrence.verifyNoNullsInCollections();
        }
        if (getMeasureDuringDragCall() != null) {
            getMeasureDuringDragCall().verifyNoNullsInCollections();
        }
    }
}
