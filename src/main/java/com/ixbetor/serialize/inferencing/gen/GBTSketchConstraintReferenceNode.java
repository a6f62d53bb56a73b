/*
 * Holds the data of a sketch constraint reference node (constraint ids with per-constraint
 * visibility flags, an anchor point, a direction vector, an id, an anchor reference string, a
 * sketch-entity flag and the worst solve status) and moves it to and from
 * BTInputStream/BTOutputStream. Setters refuse null for reference-typed fields and return this
 * cast to BTSketchConstraintReferenceNode for chaining, so the cast fails unless the instance is
 * that subclass. writeDataNonpolymorphic leaves out fields that sit at their default unless the
 * stream is in export mode. readDataNonpolymorphic fills any absent field with that same default,
 * which is also what initNonpolymorphic sets, so a default value survives a round trip. copyData,
 * and therefore clone, copies the arrays so the copy does not share them, and deepEquals compares
 * field by field.
 */
package com.ixbetor.serialize.inferencing.gen;

import com.ixbetor.serialize.bsedit.gen.GBTSketchConstraintSolveStatus;
import com.ixbetor.serialize.inferencing.BTSketchConstraintReferenceNode;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTSketchConstraintReferenceNode extends BTAbstractSerializableMessage {

    public static final String CONSTRAINTIDS = "constraintIds";
    public static final String ANCHORX = "anchorX";
    public static final String ANCHORY = "anchorY";
    public static final String ANCHORZ = "anchorZ";
    public static final String DIRECTIONX = "directionX";
    public static final String DIRECTIONY = "directionY";
    public static final String DIRECTIONZ = "directionZ";
    public static final String ID = "id";
    public static final String ISSKETCHENTITY = "isSketchEntity";
    public static final String CONSTRAINTVISIBILITIES = "constraintVisibilities";
    public static final String WORSTSOLVESTATUS = "worstSolveStatus";
    public static final String ANCHORREFERENCE = "anchorReference";

    /**
     * Each index is the class section number 378 (the one writeDataNonpolymorphic passes to
     * enterClass) times 4096, plus the field's stream number. For example, 378 × 4096 = 1548288
     * gives constraintIds at 0, and 1548288 + 11 = 1548299 gives anchorReference.
     */
    public static final int FIELD_INDEX_CONSTRAINTIDS = 1548288;
    public static final int FIELD_INDEX_ANCHORX = 1548289;
    public static final int FIELD_INDEX_ANCHORY = 1548290;
    public static final int FIELD_INDEX_ANCHORZ = 1548291;
    public static final int FIELD_INDEX_DIRECTIONX = 1548292;
    public static final int FIELD_INDEX_DIRECTIONY = 1548293;
    public static final int FIELD_INDEX_DIRECTIONZ = 1548294;
    public static final int FIELD_INDEX_ID = 1548295;
    public static final int FIELD_INDEX_ISSKETCHENTITY = 1548296;
    public static final int FIELD_INDEX_CONSTRAINTVISIBILITIES = 1548297;
    public static final int FIELD_INDEX_WORSTSOLVESTATUS = 1548298;
    public static final int FIELD_INDEX_ANCHORREFERENCE = 1548299;

    /**
     * The map starts from the base class map and maps each field name of this class to itself; it
     * is then wrapped as unmodifiable, so callers cannot add entries.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ANCHORZ, ANCHORZ);
        m.put(CONSTRAINTIDS, CONSTRAINTIDS);
        m.put(ANCHORY, ANCHORY);
        m.put(ANCHORX, ANCHORX);
        m.put(ISSKETCHENTITY, ISSKETCHENTITY);
        m.put(ANCHORREFERENCE, ANCHORREFERENCE);
        m.put(DIRECTIONX, DIRECTIONX);
        m.put(WORSTSOLVESTATUS, WORSTSOLVESTATUS);
        m.put(DIRECTIONY, DIRECTIONY);
        m.put(DIRECTIONZ, DIRECTIONZ);
        m.put(ID, ID);
        m.put(CONSTRAINTVISIBILITIES, CONSTRAINTVISIBILITIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * These defaults must match initNonpolymorphic, the else branches of readDataNonpolymorphic
     * and the skip tests in writeDataNonpolymorphic; otherwise a field left at its default would
     * read back as a different value.
     */
    private String[] constraintIds_ = NO_STRINGS;
    private double anchorX_ = 0;
    private double anchorY_ = 0;
    private double anchorZ_ = 0;
    private double directionX_ = 0;
    private double directionY_ = 0;
    private double directionZ_ = 0;
    private String id_ = "";
    private boolean isSketchEntity_ = false;
    private boolean[] constraintVisibilities_ = NO_BOOLEANS;
    /**
     * The default is DRIVEN, not UNKNOWN; UNKNOWN is only the fallback passed to readEnum when
     * reading.
     */
    private GBTSketchConstraintSolveStatus worstSolveStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;
    private String anchorReference_ = "";

    /**
     * Returns the stored array itself, so changing its elements changes this node.
     */
    public String[] getConstraintIds() {
        return constraintIds_;
    }

    /**
     * The array is stored as given and not copied, so a caller that later alters it also alters
     * the node; null is refused so readers of this field never see null.
     */
    public BTSketchConstraintReferenceNode setConstraintIds(String[] value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintIds_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public double getAnchorX() {
        return anchorX_;
    }

    /**
     * Coordinates take any double, including NaN and infinities; none of the anchor or direction
     * setters checks a range.
     */
    public BTSketchConstraintReferenceNode setAnchorX(double value) {
        anchorX_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public double getAnchorY() {
        return anchorY_;
    }

    public BTSketchConstraintReferenceNode setAnchorY(double value) {
        anchorY_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public double getAnchorZ() {
        return anchorZ_;
    }

    public BTSketchConstraintReferenceNode setAnchorZ(double value) {
        anchorZ_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public double getDirectionX() {
        return directionX_;
    }

    public BTSketchConstraintReferenceNode setDirectionX(double value) {
        directionX_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public double getDirectionY() {
        return directionY_;
    }

    public BTSketchConstraintReferenceNode setDirectionY(double value) {
        directionY_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public double getDirectionZ() {
        return directionZ_;
    }

    public BTSketchConstraintReferenceNode setDirectionZ(double value) {
        directionZ_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public String getId() {
        return id_;
    }

    /**
     * Refusing null matters here because deepEquals calls id_.equals with no null check.
     */
    public BTSketchConstraintReferenceNode setId(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        id_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public boolean getIsSketchEntity() {
        return isSketchEntity_;
    }

    public BTSketchConstraintReferenceNode setIsSketchEntity(boolean value) {
        isSketchEntity_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    /**
     * As with getConstraintIds, the live array is returned rather than a copy.
     */
    public boolean[] getConstraintVisibilities() {
        return constraintVisibilities_;
    }

    public BTSketchConstraintReferenceNode setConstraintVisibilities(boolean[] value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintVisibilities_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public GBTSketchConstraintSolveStatus getWorstSolveStatus() {
        return worstSolveStatus_;
    }

    /**
     * Because null is refused, the writer's non-null test passes for every value a setter can
     * store.
     */
    public BTSketchConstraintReferenceNode setWorstSolveStatus(GBTSketchConstraintSolveStatus value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        worstSolveStatus_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    public String getAnchorReference() {
        return anchorReference_;
    }

    /**
     * As with id_, deepEquals calls equals on this string directly, so null is refused.
     */
    public BTSketchConstraintReferenceNode setAnchorReference(String value) {
        if (value == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        anchorReference_ = value;
        return (BTSketchConstraintReferenceNode)this;
    }

    @Override
    public BTSketchConstraintReferenceNode clone()
    {
        // The construction mode is held only while the clone is created and filled, and
        // try-with-resources closes it when the block ends, including when copyData throws.
        try (BTConstructionMode s = BTConstructionMode.setSerializing()) {
            // The result is a new BTSketchConstraintReferenceNode whatever the runtime class of
            // this is; copyData then fills it from this.
            BTSketchConstraintReferenceNode clone = new BTSketchConstraintReferenceNode();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // The cast throws ClassCastException if other is not a GBTSketchConstraintReferenceNode.
        GBTSketchConstraintReferenceNode m = (GBTSketchConstraintReferenceNode)other;
        // Arrays are copied so the two nodes do not share them; strings are immutable and the enum
        // constant is shared by reference.
        constraintIds_ = Arrays.copyOf(m.constraintIds_, m.constraintIds_.length);
        anchorX_ = m.anchorX_;
        anchorY_ = m.anchorY_;
        anchorZ_ = m.anchorZ_;
        directionX_ = m.directionX_;
        directionY_ = m.directionY_;
        directionZ_ = m.directionZ_;
        id_ = m.id_;
        isSketchEntity_ = m.isSketchEntity_;
        constraintVisibilities_ = Arrays.copyOf(m.constraintVisibilities_, m.constraintVisibilities_.length);
        worstSolveStatus_ = m.worstSolveStatus_;
        anchorReference_ = m.anchorReference_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException {
        // readDataNonpolymorphic consumes this class's fields and closes its section; only after
        // that can the loop below look for further class sections.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // Skip any remaining derived-class sections
            while (stream.enterClass() != 0) {
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTSketchConstraintReferenceNode o) throws IOException {
        // A field is read only if enterField finds it under the same name, number and type byte
        // the writer used; otherwise the else branch restores the default, so a reused object
        // keeps no stale value. For example, a node written with anchorX 0 has no anchorX field,
        // and reading sets anchorX_ back to 0.
        if (stream.enterField(CONSTRAINTIDS, 0, (byte) 8)) {
            // enterArray gives the element count, and a fresh array of that size is filled; an
            // empty array written in export mode therefore reads back as a new zero-length array
            // rather than NO_STRINGS, which Arrays.equals still treats as equal.
            int length = stream.enterArray();
            String[] a = new String[length];
            for (int i = 0; i < length; ++i) {
                a[i] = stream.readString();
            }
            o.constraintIds_ = a;
            stream.exitArray();
            stream.exitField();
        } else {
            o.constraintIds_ = NO_STRINGS;
        }

        if (stream.enterField(ANCHORX, 1, (byte) 5)) {
            o.anchorX_ = stream.readDouble();
            stream.exitField();
        } else {
            o.anchorX_ = 0;
        }

        if (stream.enterField(ANCHORY, 2, (byte) 5)) {
            o.anchorY_ = stream.readDouble();
            stream.exitField();
        } else {
            o.anchorY_ = 0;
        }

        if (stream.enterField(ANCHORZ, 3, (byte) 5)) {
            o.anchorZ_ = stream.readDouble();
            stream.exitField();
        } else {
            o.anchorZ_ = 0;
        }

        if (stream.enterField(DIRECTIONX, 4, (byte) 5)) {
            o.directionX_ = stream.readDouble();
            stream.exitField();
        } else {
            o.directionX_ = 0;
        }

        if (stream.enterField(DIRECTIONY, 5, (byte) 5)) {
            o.directionY_ = stream.readDouble();
            stream.exitField();
        } else {
            o.directionY_ = 0;
        }

        if (stream.enterField(DIRECTIONZ, 6, (byte) 5)) {
            o.directionZ_ = stream.readDouble();
            stream.exitField();
        } else {
            o.directionZ_ = 0;
        }

        if (stream.enterField(ID, 7, (byte) 7)) {
            o.id_ = stream.readString();
            stream.exitField();
        } else {
            o.id_ = "";
        }

        if (stream.enterField(ISSKETCHENTITY, 8, (byte) 0)) {
            o.isSketchEntity_ = stream.readBoolean();
            stream.exitField();
        } else {
            o.isSketchEntity_ = false;
        }

        if (stream.enterField(CONSTRAINTVISIBILITIES, 9, (byte) 8)) {
            int length = stream.enterArray();
            boolean[] a = new boolean[length];
            for (int i = 0; i < length; ++i) {
                a[i] = stream.readBoolean();
            }
            o.constraintVisibilities_ = a;
            stream.exitArray();
            stream.exitField();
        } else {
            o.constraintVisibilities_ = NO_BOOLEANS;
        }

        if (stream.enterField(WORSTSOLVESTATUS, 10, (byte) 3)) {
            // readEnum receives the constants in declaration order, matching the ordinals the
            // writer stores, plus UNKNOWN, which the writer encodes as -1 or "UNKNOWN".
            o.worstSolveStatus_ = stream.readEnum(GBTSketchConstraintSolveStatus.values(), GBTSketchConstraintSolveStatus.UNKNOWN, false);
            stream.exitField();
        } else {
            // An absent field means DRIVEN, the same default used by the field declaration and by
            // initNonpolymorphic.
            o.worstSolveStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;
        }

        if (stream.enterField(ANCHORREFERENCE, 11, (byte) 7)) {
            o.anchorReference_ = stream.readString();
            stream.exitField();
        } else {
            o.anchorReference_ = "";
        }

        // Every enterField above is paired with its exitField, so only the class section is still
        // open at this point.
        stream.exitClass();
    }

    /**
     * Resets every field to the values given in the field declarations.
     */
    protected static void initNonpolymorphic(GBTSketchConstraintReferenceNode o) {
        o.constraintIds_ = NO_STRINGS;
        o.anchorX_ = 0;
        o.anchorY_ = 0;
        o.anchorZ_ = 0;
        o.directionX_ = 0;
        o.directionY_ = 0;
        o.directionZ_ = 0;
        o.id_ = "";
        o.isSketchEntity_ = false;
        o.constraintVisibilities_ = NO_BOOLEANS;
        o.worstSolveStatus_ = GBTSketchConstraintSolveStatus.DRIVEN;
        o.anchorReference_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * With classEntered true this opens section 378 and closes only that one. With false it opens
     * nothing, closes its own fields and then writes the 0 that closes the base-class list, as
     * readData expects.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTSketchConstraintReferenceNode o, boolean classEntered) throws IOException {
        if (classEntered) {
            stream.enterClass(378);
        }
        // Outside export mode an array is written only when it is non-empty, so an empty
        // constraintIds leaves no field in the stream; export mode writes every field even when it
        // holds its default.
        if ((o.constraintIds_ != null && o.constraintIds_.length > 0) || stream.isExportMode()) {
            stream.enterField(CONSTRAINTIDS, 0, (byte) 8);
            stream.enterArray(o.constraintIds_.length);
            for (int i = 0; i < o.constraintIds_.length; ++i) {
                stream.writeString(o.constraintIds_[i]);
            }
            stream.exitArray();
            stream.exitField();
        }
        // Each coordinate is written only when DOUBLE_PLUS_ZERO.equals does not match it, or in
        // export mode; the reader turns an absent coordinate back into 0.
        if (!DOUBLE_PLUS_ZERO.equals(o.anchorX_) || stream.isExportMode()) {
            stream.enterField(ANCHORX, 1, (byte) 5);
            stream.writeDouble(o.anchorX_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.anchorY_) || stream.isExportMode()) {
            stream.enterField(ANCHORY, 2, (byte) 5);
            stream.writeDouble(o.anchorY_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.anchorZ_) || stream.isExportMode()) {
            stream.enterField(ANCHORZ, 3, (byte) 5);
            stream.writeDouble(o.anchorZ_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.directionX_) || stream.isExportMode()) {
            stream.enterField(DIRECTIONX, 4, (byte) 5);
            stream.writeDouble(o.directionX_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.directionY_) || stream.isExportMode()) {
            stream.enterField(DIRECTIONY, 5, (byte) 5);
            stream.writeDouble(o.directionY_);
            stream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(o.directionZ_) || stream.isExportMode()) {
            stream.enterField(DIRECTIONZ, 6, (byte) 5);
            stream.writeDouble(o.directionZ_);
            stream.exitField();
        }
        if (!"".equals(o.id_) || stream.isExportMode()) {
            stream.enterField(ID, 7, (byte) 7);
            stream.writeString(o.id_);
            stream.exitField();
        }
        // Outside export mode the flag is written only when it is true; false is the reader's
        // default.
        if (o.isSketchEntity_ || stream.isExportMode()) {
            stream.enterField(ISSKETCHENTITY, 8, (byte) 0);
            stream.writeBoolean(o.isSketchEntity_);
            stream.exitField();
        }
        // The visibilities follow the same rule as constraintIds and are written as a separate
        // array with its own length.
        if ((o.constraintVisibilities_ != null && o.constraintVisibilities_.length > 0) || stream.isExportMode()) {
            stream.enterField(CONSTRAINTVISIBILITIES, 9, (byte) 8);
            stream.enterArray(o.constraintVisibilities_.length);
            for (int i = 0; i < o.constraintVisibilities_.length; ++i) {
                stream.writeBoolean(o.constraintVisibilities_[i]);
            }
            stream.exitArray();
            stream.exitField();
        }
        // The setter refuses null and every default is DRIVEN, so this test passes and the status
        // is written even at its default, unlike the other fields.
        if (o.worstSolveStatus_ != null || stream.isExportMode()) {
            stream.enterField(WORSTSOLVESTATUS, 10, (byte) 3);
            if (!stream.isExportMode()) {
                // The binary form stores the constant's ordinal, with UNKNOWN written as -1, so
                // reordering or inserting constants in GBTSketchConstraintSolveStatus changes what
                // stored values mean.
                stream.writeInt32(o.worstSolveStatus_ == GBTSketchConstraintSolveStatus.UNKNOWN ? -1 : o.worstSolveStatus_.ordinal());
            } else {
                // Export mode writes the constant's name instead, which does not depend on
                // declaration order.
                stream.writeString((o.worstSolveStatus_ == GBTSketchConstraintSolveStatus.UNKNOWN ? "UNKNOWN" : o.worstSolveStatus_.name()));
            }
            stream.exitField();
        }
        if (!"".equals(o.anchorReference_) || stream.isExportMode()) {
            stream.enterField(ANCHORREFERENCE, 11, (byte) 7);
            stream.writeString(o.anchorReference_);
            stream.exitField();
        }
        stream.exitClass();
        if (!classEntered) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTSketchConstraintReferenceNode m = (GBTSketchConstraintReferenceNode)other;
        // Arrays.equals compares length and then elements in order, so two distinct arrays with
        // the same content match.
        if (!Arrays.equals(constraintIds_, m.constraintIds_)) return false;
        // Doubles are compared with !=, so NaN never equals NaN: two distinct nodes that both hold
        // a NaN coordinate compare unequal, while 0.0 and -0.0 compare equal.
        if (anchorX_ != m.anchorX_) return false;
        if (anchorY_ != m.anchorY_) return false;
        if (anchorZ_ != m.anchorZ_) return false;
        if (directionX_ != m.directionX_) return false;
        if (directionY_ != m.directionY_) return false;
        if (directionZ_ != m.directionZ_) return false;
        if (!id_.equals(m.id_)) return false;
        if (isSketchEntity_ != m.isSketchEntity_) return false;
        if (!Arrays.equals(constraintVisibilities_, m.constraintVisibilities_)) return false;
        if (worstSolveStatus_ != m.worstSolveStatus_) return false;
        if (!anchorReference_.equals(m.anchorReference_)) return false;
        return true;
    }
}
