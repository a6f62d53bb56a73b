/*
 * Holds, copies, compares and serializes a sketch message that carries a constraint type, a list
 * of entity ids, a numeric value, an expression string, an optional label location and a list of
 * feedback point ids, on top of the fields inherited from BTUiSketchModificationMessage. Reading
 * takes this class's own fields first, then the base-class sections, either tagged by class id in
 * any order or in one fixed order. Writing puts out this class's fields, closes that section, then
 * hands off to the base-class writer with its class id. Setters reject null for every reference
 * field except the label location, and they return the concrete subtype so calls can be chained.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchAddEntityDimensionCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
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

/**
 * 
 * Serialization for a message which includes a list of entity
 * ids that are affected by the given constraint.
 * 
 */
public abstract class GBTUiSketchAddEntityDimensionCall extends BTUiSketchModificationMessage {

    // Declaration order and strings for serialized fields.
    public static final String CONSTRAINTTYPE = "constraintType";
    public static final String ENTITYIDS = "entityIds";
    public static final String EXPRESSION = "expression";
    public static final String FEEDBACKPOINTIDS = "feedbackPointIds";
    public static final String LABELLOCATION = "labelLocation";
    public static final String VALUE = "value";

    // Stable, unique identifiers for serialized fields.
    public static final int FIELD_INDEX_CONSTRAINTTYPE = 2732032;
    /**
     * These indexes are not used by the read and write methods shown here, which pass positions 0
     * to 5 to enterField in declaration order instead.
     */
    public static final int FIELD_INDEX_ENTITYIDS = 2732033;
    public static final int FIELD_INDEX_EXPRESSION = 2732035;
    public static final int FIELD_INDEX_FEEDBACKPOINTIDS = 2732037;
    public static final int FIELD_INDEX_LABELLOCATION = 2732036;
    public static final int FIELD_INDEX_VALUE = 2732034;
    /**
     * Starts from a copy of the base class map, so inherited field names carry over. Each of the
     * six own names is added mapped to itself. The result is wrapped as unmodifiable, so callers
     * cannot change the shared map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> exportFieldNames = new HashMap<String, String>(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        exportFieldNames.put(CONSTRAINTTYPE, CONSTRAINTTYPE);
        exportFieldNames.put(EXPRESSION, EXPRESSION);
        exportFieldNames.put(FEEDBACKPOINTIDS, FEEDBACKPOINTIDS);
        exportFieldNames.put(LABELLOCATION, LABELLOCATION);
        exportFieldNames.put(VALUE, VALUE);
        exportFieldNames.put(ENTITYIDS, ENTITYIDS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(exportFieldNames);
    }

    // Fields of this message.
    private GBTConstraintType constraintType_ = GBTConstraintType.NONE;
    private List<String> entityIds_ = new ArrayList<String>();
    private double value_ = 0;
    private String expression_ = "";
    /**
     * Only this field may be null. copyData, deepEquals and verifyNoNullsInCollections each branch
     * on null before touching it.
     */
    private BTVector2d labelLocation_ = null;
    private List<String> feedbackPointIds_ = new ArrayList<String>();

    /**
     * Returns the constraintType field of this object.
     */
    public GBTConstraintType getConstraintType() {
        return constraintType_;
    }

    /**
     * Sets the constraintType field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setConstraintType(GBTConstraintType constraintType) {
        if (constraintType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintType_ = constraintType;
        // The cast succeeds only when the runtime object is a BTUiSketchAddEntityDimensionCall,
        // which is the class clone constructs.
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    /**
     * Returns the entityIds field of this object.
     */
    public List<String> getEntityIds() {
        // Returns the stored list itself, not a copy, so changing it changes this message.
        return entityIds_;
    }

    /**
     * Sets the entityIds field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setEntityIds(List<String> entityIds) {
        if (entityIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list without copying, so later changes the caller makes to that list
        // show up in this message.
        entityIds_ = entityIds;
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    /**
     * Returns the value field of this object.
     */
    public double getValue() {
        return value_;
    }

    /**
     * Sets the value field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setValue(double value) {
        value_ = value;
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    /**
     * Returns the expression field of this object.
     */
    public String getExpression() {
        return expression_;
    }

    /**
     * Sets the expression field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setExpression(String expression) {
        if (expression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        expression_ = expression;
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    /**
     * Returns the labelLocation field of this object.
     */
    public BTVector2d getLabelLocation() {
        return labelLocation_;
    }

    /**
     * Sets the labelLocation field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setLabelLocation(BTVector2d labelLocation) {
        // Accepts null, which clears the label location and causes the binary writer to leave that
        // field out.
        labelLocation_ = labelLocation;
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    /**
     * Returns the feedbackPointIds field of this object.
     */
    public List<String> getFeedbackPointIds() {
        return feedbackPointIds_;
    }

    /**
     * Sets the feedbackPointIds field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setFeedbackPointIds(List<String> feedbackPointIds) {
        if (feedbackPointIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        feedbackPointIds_ = feedbackPointIds;
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    /**
     * Sets the editDescription field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setEditDescription(String editDescription) {
        // Overridden only to narrow the return type for chaining; the value is stored by the
        // superclass.
        super.setEditDescription(editDescription);
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    /**
     * Sets the elementId field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    /**
     * Sets the messageId field of this object.
     */
    public BTUiSketchAddEntityDimensionCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchAddEntityDimensionCall)this;
    }

    public BTUiSketchAddEntityDimensionCall clone() {
        // The copy is built while the serializing construction mode is in effect. The
        // try-with-resources closes that mode whether copyData returns or throws.
        try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiSketchAddEntityDimensionCall copy = new BTUiSketchAddEntityDimensionCall();
            copy.copyData(this);
            return copy;
        }
    }

    /*
     * Copies the data of the other object into this one.
     * The two objects remain independent.
     */
    public void copyData(final BTSerializableMessage other) {
        // Inherited fields are copied first. The cast then throws ClassCastException if other is
        // not this type.
        super.copyData(other);
        final GBTUiSketchAddEntityDimensionCall castOther = (GBTUiSketchAddEntityDimensionCall)other;
        constraintType_ = castOther.constraintType_;
        // Both lists are copied into new ArrayLists, so adding or removing ids on one object
        // leaves the other unchanged. The enum, double and string are shared as values.
        entityIds_ = new ArrayList<String>(castOther.entityIds_);
        value_ = castOther.value_;
        expression_ = castOther.expression_;
        if (castOther.labelLocation_ != null) {
            // The label location is cloned rather than shared, so mutating one object's vector
            // does not affect the other.
            labelLocation_ = castOther.labelLocation_.clone();
        } else {
            labelLocation_ = null;
        }
        feedbackPointIds_ = new ArrayList<String>(castOther.feedbackPointIds_);
    }

    public void readData(final BTInputStream in) throws IOException {
        // This class's own fields always come first in the stream, and that reader finishes by
        // calling exitClass on its section.
        GBTUiSketchAddEntityDimensionCall.readDataNonpolymorphic(in, this);
        // In flexible mode each base section is tagged by a class id and may appear in any order,
        // and a class id of 0 ends the loop. The four flags record which base sections were
        // actually present.
        if (in.supportsFlexibleBaseClasses()) {
            boolean readObject604 = false;
            boolean readObject603 = false;
            boolean readObject297 = false;
            boolean readObject12 = false;

            // For example, a stream carrying ids 603, then 12, then 0 reads those two sections,
            // and the blocks below then reset the sections for 604 and 297 to their defaults.
            for (int classId = in.enterClass(); classId != 0; classId = in.enterClass()) {
                switch (classId) {
                    case 604:
                        GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                        readObject604 = true;
                        break;

                    case 603:
                        GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        readObject603 = true;
                        break;

                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        readObject297 = true;
                        break;

                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        readObject12 = true;
                        break;

                    default:
                        // An unrecognised class id has its section skipped by exitClass, so newer
                        // base sections do not stop the read.
                        in.exitClass();
                }
            }

            // Resetting missing sections keeps values from a previously read message from
            // surviving into this one.
            if (!readObject604) {
                GBTUiSketchModificationMessage.initNonpolymorphic(this);
            }
            if (!readObject603) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readObject297) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readObject12) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Base classes are read in fixed order.
            GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            // With no class tags, these sections must be read in the same order in which they were
            // written.
            GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTUiSketchAddEntityDimensionCall out) throws IOException {
        // enterField returns false when the field is absent from the stream, and the else branch
        // then assigns the default.
        if (in.enterField(CONSTRAINTTYPE, 0, (byte) 3)) {
            // UNKNOWN is passed as the fallback. On writing, the encoder puts out -1 for UNKNOWN
            // instead of its ordinal.
            out.constraintType_ = in.readEnum(GBTConstraintType.values(), GBTConstraintType.UNKNOWN, false);
            in.exitField();
        } else {
            out.constraintType_ = GBTConstraintType.NONE;
        }

        if (in.enterField(ENTITYIDS, 1, (byte) 9)) {
            // The element count comes first and sizes the list, and exactly that many strings are
            // read. A count of 0 yields an empty list. The field is replaced only after every
            // element has been read.
            final int entityIds_size = in.enterArray();
            final List<String> entityIds_tmp = new ArrayList<String>(entityIds_size);
            for (int i = 0 ; i < entityIds_size; ++i) {
                entityIds_tmp.add(in.readString());
            }
            out.entityIds_ = entityIds_tmp;
            in.exitArray();
            in.exitField();
        } else {
            out.entityIds_ = new ArrayList<String>();
        }

        if (in.enterField(VALUE, 2, (byte) 5)) {
            out.value_ = in.readDouble();
            in.exitField();
        } else {
            out.value_ = 0;
        }

        if (in.enterField(EXPRESSION, 3, (byte) 7)) {
            out.expression_ = in.readString();
            in.exitField();
        } else {
            out.expression_ = "";
        }

        if (in.enterField(LABELLOCATION, 4, (byte) 11)) {
            in.enterObject();
            // The read is polymorphic, so the stream decides which BTVector2d class is
            // constructed.
            out.labelLocation_ = (BTVector2d)in.readPolymorphic(BTVector2d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            out.labelLocation_ = null;
        }

        if (in.enterField(FEEDBACKPOINTIDS, 5, (byte) 9)) {
            final int feedbackPointIds_size = in.enterArray();
            final List<String> feedbackPointIds_tmp = new ArrayList<String>(feedbackPointIds_size);
            for (int i = 0 ; i < feedbackPointIds_size; ++i) {
                feedbackPointIds_tmp.add(in.readString());
            }
            out.feedbackPointIds_ = feedbackPointIds_tmp;
            in.exitArray();
            in.exitField();
        } else {
            out.feedbackPointIds_ = new ArrayList<String>();
        }

        // Closes this class's section before readData moves on to the base sections.
        in.exitClass();
    }

    /**
     * Resets own fields to the same defaults used for absent fields when a section is missing from
     * the stream.
     */
    protected static void initNonpolymorphic(final GBTUiSketchAddEntityDimensionCall out) {
        out.constraintType_ = GBTConstraintType.NONE;
        out.entityIds_ = new ArrayList<String>();
        out.value_ = 0;
        out.expression_ = "";
        out.labelLocation_ = null;
        out.feedbackPointIds_ = new ArrayList<String>();
    }

    public void writeData(final BTOutputStream out) throws IOException {
        // With false, no class id is written before this class's own fields.
        GBTUiSketchAddEntityDimensionCall.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiSketchAddEntityDimensionCall in, boolean writeClassId) throws IOException {
        if (writeClassId) {
            // Tags this class's section with 667 only when a caller asks for a class id.
            out.enterClass(667);
        }
        // Setters reject null and both readers assign a value, so in practice this field is
        // written even when it is NONE.
        if (in.constraintType_ != null || out.isExportMode()) {
            out.enterField(CONSTRAINTTYPE, 0, (byte) 3);
            if(!out.isExportMode()) {
                // In binary mode the ordinal is written, with UNKNOWN encoded as -1. In export
                // mode the constant's name is written. Adding or reordering enum constants changes
                // the ordinals written here.
                out.writeInt32(in.constraintType_ == GBTConstraintType.UNKNOWN ? -1 : in.constraintType_.ordinal());
            } else {
                out.writeString(in.constraintType_ == GBTConstraintType.UNKNOWN ? "UNKNOWN" : in.constraintType_.name());
            }
            out.exitField();
        }

        // Because && binds tighter than ||, the field is written when the list is non-empty or in
        // export mode. An empty list is omitted in binary mode, and the reader restores it as an
        // empty list.
        if (in.entityIds_ != null && !in.entityIds_.isEmpty() || out.isExportMode()) {
            out.enterField(ENTITYIDS, 1, (byte) 9);
            out.enterArray(in.entityIds_.size());
            for (int i = 0 ; i < in.entityIds_.size(); ++i) {
                out.writeString(in.entityIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }

        // DOUBLE_PLUS_ZERO is not declared in this class. The value is omitted when it equals that
        // constant, and the reader falls back to 0 when the field is absent.
        if (!DOUBLE_PLUS_ZERO.equals(in.value_) || out.isExportMode()) {
            out.enterField(VALUE, 2, (byte) 5);
            out.writeDouble(in.value_);
            out.exitField();
        }

        // An empty expression is omitted, and reading an absent field gives back "".
        if (!"".equals(in.expression_) || out.isExportMode()) {
            out.enterField(EXPRESSION, 3, (byte) 7);
            out.writeString(in.expression_);
            out.exitField();
        }

        // In export mode this block runs even when the label location is null, passing null to
        // writePolymorphic.
        if (in.labelLocation_ != null || out.isExportMode()) {
            out.enterField(LABELLOCATION, 4, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(in.labelLocation_);
            out.exitObject();
            out.exitField();
        }

        if (in.feedbackPointIds_ != null && !in.feedbackPointIds_.isEmpty() || out.isExportMode()) {
            out.enterField(FEEDBACKPOINTIDS, 5, (byte) 9);
            out.enterArray(in.feedbackPointIds_.size());
            for (int i = 0 ; i < in.feedbackPointIds_.size(); ++i) {
                out.writeString(in.feedbackPointIds_.get(i));
            }
            out.exitArray();
            out.exitField();
        }

        // Closes this class's section before the base fields are written.
        out.exitClass();

        // Passing true makes the base writer tag its section with its class id, which is what the
        // switch in readData matches on.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, in, true);

        if (!writeClassId) {
            // This closes one more section after the base data when no class id was written at the
            // start.
            out.exitClass();
        }
    }

    public boolean deepEquals(final BTSerializableMessage otherObj) {
        // The identity shortcut skips every field comparison. After it, the superclass compares
        // inherited state before this class's fields.
        if (this == otherObj) {
            return true;
        }
        if (!super.deepEquals(otherObj)) {
            return false;
        }
        // The cast throws ClassCastException if the superclass check lets an object of another
        // type through.
        final GBTUiSketchAddEntityDimensionCall other = (GBTUiSketchAddEntityDimensionCall)otherObj;

        if (constraintType_ != other.constraintType_) {
            return false;
        }
        // List equality is element by element and order-sensitive, so ["a","b"] and ["b","a"]
        // differ.
        if (!entityIds_.equals(other.entityIds_)) {
            return false;
        }
        // A primitive comparison: 0.0 and -0.0 count as equal, and a NaN value never equals
        // another NaN.
        if (value_ != other.value_) {
            return false;
        }
        if (!expression_.equals(other.expression_)) {
            return false;
        }
        if (labelLocation_ == null) {
            if (other.labelLocation_ != null) {
                return false;
            }
        } else if (!labelLocation_.deepEquals(other.labelLocation_)) {
            return false;
        }
        if (!feedbackPointIds_.equals(other.feedbackPointIds_)) {
            return false;
        }

        return true;
    }

    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // The label location is checked through its own verification only when it is present.
        if (getLabelLocation() != null) {
            getLabelLocation().verifyNoNullsInCollections();
        }
    }

    // Stand-in for an unrecognized message with class id 667.
    public static final class Unknown667 extends BTUiSketchAddEntityDimensionCall {
        /**
         * Returns an Unknown667 rather than the base type, so a clone keeps the unknown-class
         * marker.
         */
        public GBTUiSketchAddEntityDimensionCall.Unknown667 clone() {
            try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final GBTUiSketchAddEntityDimensionCall.Unknown667 copy = new GBTUiSketchAddEntityDimensionCall.Unknown667();
                copy.copyData(this);
                return copy;
            }
        }

        // Object has no fields.
        public boolean deepEquals(final BTSerializableMessage other) {
            // Only the identical object counts as equal.
            return this == other;
        }

        /**
         * Overridden from BTSerializableMessage.
         */
        public final boolean isUnknownClass() {
            // Lets callers tell an instance read for class id 667 apart from a normal message.
            return true;
        }
    }
}
