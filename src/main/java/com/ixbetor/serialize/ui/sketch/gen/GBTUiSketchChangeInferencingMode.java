/*
 * Holds a sketch message that changes inferencing: an inference set id, a mode enum, a flat array
 * of reference point doubles and a sequence number, stacked on fields owned by its ancestor
 * message classes. Setters reject null and return the concrete BTUiSketchChangeInferencingMode so
 * calls can be chained. readData reads this class's own section first, then the ancestor sections,
 * either in a fixed order or by the class tags the stream reports, and gives defaults to any
 * ancestor section it did not find. writeData mirrors that layout: own fields first, skipping
 * defaults unless in export mode, then the evaluation message writer. copyData, clone and
 * deepEquals handle the same four fields after the parent has handled its own.
 */
package com.ixbetor.serialize.ui.sketch.gen;

public abstract class GBTUiSketchChangeInferencingMode extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    /**
     * The empty string is the default: the writer leaves it out unless in export mode, and the
     * reader puts "" back when the field is absent, so an empty id survives a write and read.
     */
    private String inferenceSetId_ = "";
    public java.lang.String getInferenceSetId() {
        return inferenceSetId_;
    }
    /**
     * Null is rejected so that writeData, copyData and deepEquals can use the field without null
     * checks. The returned cast succeeds only because the runtime object is the concrete subclass.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode setInferenceSetId(java.lang.String inferenceSetId) {
        if (inferenceSetId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = inferenceSetId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode)this;
    }
    /**
     * NONE is the default on construction, on reset and when the field is absent from a stream.
     * UNKNOWN is the fallback the reader gets for stored values that match no constant.
     */
    private com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode mode_ = com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode.NONE;
    public com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode getMode() {
        return mode_;
    }
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode setMode(com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode mode) {
        if (mode == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        mode_ = mode;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode)this;
    }
    /**
     * Starts as the shared NO_DOUBLES constant. Neither the setter nor the reader copies the
     * array, so the getter hands out the stored array itself and writes to it change this message.
     */
    private double[] referencePoints_ = NO_DOUBLES;
    public double[] getReferencePoints() {
        return referencePoints_;
    }
    /**
     * Stores the caller's array as is, so the caller and this message share it afterwards; only
     * copyData makes a separate copy.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode setReferencePoints(double[] referencePoints) {
        if (referencePoints == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        referencePoints_ = referencePoints;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode)this;
    }
    /**
     * Zero is the default and is written only in export mode.
     */
    private int sequenceId_ = 0;
    public int getSequenceId() {
        return sequenceId_;
    }
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode setSequenceId(int sequenceId) {
        sequenceId_ = sequenceId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode)this;
    }

    /**
     * The four indexes are consecutive, in the same order as the positions 0 to 3 that the reader
     * and writer pass to enterField.
     */
    public static final int FIELD_INDEX_INFERENCESETID = 2404352;
    public static final int FIELD_INDEX_MODE = 2404353;
    public static final int FIELD_INDEX_REFERENCEPOINTS = 2404354;
    public static final int FIELD_INDEX_SEQUENCEID = 2404355;

    public static final String INFERENCESETID = "inferenceSetId"; //$NON-NLS-1$
    public static final String MODE = "mode"; //$NON-NLS-1$
    public static final String REFERENCEPOINTS = "referencePoints"; //$NON-NLS-1$
    public static final String SEQUENCEID = "sequenceId"; //$NON-NLS-1$
    /**
     * Maps every field name, inherited ones included, to its export name; each of this class's
     * four names maps to itself.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<>();
        // Copies the parent's map first so that lookups on this class also find inherited fields.
        // The parent class is initialized before this block reads its map.
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(MODE, MODE);
        fieldNamesToExportFieldNames.put(INFERENCESETID, INFERENCESETID);
        fieldNamesToExportFieldNames.put(REFERENCEPOINTS, REFERENCEPOINTS);
        fieldNamesToExportFieldNames.put(SEQUENCEID, SEQUENCEID);

        // Wrapped as unmodifiable so the shared static map cannot be changed after class
        // initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Each of these overrides only narrows the return type to the concrete class so chained calls
     * keep that type; the parent setter does the actual storing.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode setSketchFeatureId(String sketchFeatureId) {
        super.setSketchFeatureId(sketchFeatureId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode) this;
    }
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode) this;
    }
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode setElementId(String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode) this;
    }
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode) this;
    }

    /**
     * @return a deep copy of this object, using fresh instances for all the members as well.
     */
    @Override
    public com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode clone() {
        // The new instance is built while the serializing construction mode is in effect, and
        // try-with-resources closes that mode when the block exits, whether normally or by
        // exception.
        try(com.ixbetor.serialize.util.BTConstructionMode serializingMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
        com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode ret = new com.ixbetor.serialize.ui.sketch.BTUiSketchChangeInferencingMode();
        // copyData does the actual copying; without it the clone would hold only constructor
        // defaults.
        ret.copyData(this);
        return ret;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherSMessage) {
        super.copyData(otherSMessage);
        // Unchecked cast after the parent has copied its fields: a message of another type throws
        // ClassCastException here, with the ancestor fields already overwritten.
        final GBTUiSketchChangeInferencingMode other = (GBTUiSketchChangeInferencingMode)otherSMessage;
        // Strings and enum constants are immutable, so they can be shared; only the array needs a
        // fresh copy.
        inferenceSetId_ = other.inferenceSetId_;
        mode_ = other.mode_;
        // Copying the whole array gives the copy its own reference points, so later writes to one
        // message's array do not show in the other.
        referencePoints_ = java.util.Arrays.copyOf(other.referencePoints_, other.referencePoints_.length);
        sequenceId_ = other.sequenceId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // This class's section comes first, matching writeData, which writes its own fields before
        // calling the parent writer.
        GBTUiSketchChangeInferencingMode.readDataNonpolymorphic(in, this);
        // When the stream cannot report which section comes next, the ancestors must be read in
        // the same order the writer chain produced them: evaluation, sketch, client edit, then
        // element.
        if (!in.supportsFlexibleBaseClasses())
        {
            // Without flexible base classes, every base class is read in a fixed order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
            return;
        }

        // Each flag records whether that ancestor's section was found, so sections missing from
        // the stream can be given defaults after the loop.
        boolean readClientEdit = false;
        boolean readElement = false;
        boolean readSketch = false;
        boolean readEvaluation = false;
 
        // Give the other base classes a chance to read their data out of
        // the stream.
        for (int FieldIndex = in.enterClass(); FieldIndex != 0; FieldIndex = in.enterClass()) {
            // enterClass returns the tag of the next class section, and 0 ends the loop. Each
            // known tag runs the matching ancestor reader; for example, tag 603 reads the sketch
            // message fields and sets readSketch.
            switch(FieldIndex) {
            case 590:
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(in, this);
                readEvaluation = true;
                break;
            case 603:
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                readSketch = true;
                break;
            case 297:
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                readClientEdit = true;
                break;
            case 12:
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                readElement = true;
                break;
            default:
                // For a tag this reader does not know, the section is exited without reading any
                // of its fields, and the loop moves on to the next section.
                in.exitClass();
            }
        }

        // If we were not able to read one of the base classes, make sure to
        // initialize it.
        if (!readEvaluation) {
            // Ancestors whose sections were absent get their defaults, so every field ends in a
            // defined state even when the stream left a section out.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
        }
        if (!readSketch) {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
        }
        if (!readClientEdit) {
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        }
        if (!readElement) {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
    }

    /**
     * Reads the own fields in position order 0 to 3. Each enterField takes the name, the position
     * and a type code, and returns false when the field is absent. In that case the field gets the
     * same default that writeDataNonpolymorphic skips, so leaving defaults out loses nothing.
     */
    protected static void readDataNonpolymorphic(
            com.ixbetor.serialize.util.BTInputStream in,
            GBTUiSketchChangeInferencingMode out) throws java.io.IOException {
        if (in.enterField(INFERENCESETID, 0, (byte) 7)) {
            out.inferenceSetId_ = in.readString();
            in.exitField();
        } else {
            out.inferenceSetId_ = "";
        }
        if (in.enterField(MODE, 1, (byte) 3)) {
            {
                // The stored value is mapped onto the constants of GBTSketchInferencingMode, and
                // UNKNOWN is passed as the value to use when nothing matches.
                out.mode_ = in.readEnum(com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode.values(), com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode.UNKNOWN, false);
            }
            in.exitField();
        } else {
            out.mode_ = com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode.NONE;
        }
        if (in.enterField(REFERENCEPOINTS, 2, (byte) 8)) {
            out.referencePoints_ = in.readDoubles();
            in.exitField();
        } else {
            out.referencePoints_ = NO_DOUBLES;
        }
        if (in.enterField(SEQUENCEID, 3, (byte) 2)) {
            out.sequenceId_ = in.readInt32();
            in.exitField();
        } else {
            out.sequenceId_ = 0;
        }
        // Closes this class's section so readData's loop can ask enterClass for the next one.
        in.exitClass();
    }
    /**
     * Sets the own fields to the same defaults the reader uses for absent fields, with no stream
     * involved.
     */
    protected static void initNonpolymorphic(GBTUiSketchChangeInferencingMode out) {
        out.inferenceSetId_ = "";
        out.mode_ = com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode.NONE;
        out.referencePoints_ = NO_DOUBLES;
        out.sequenceId_ = 0;
    }
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        // Passing false marks this as the outermost class, so no class tag is opened first and the
        // final exitClass runs.
        GBTUiSketchChangeInferencingMode.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(
            com.ixbetor.serialize.util.BTOutputStream out,
            GBTUiSketchChangeInferencingMode in,
            boolean writingSuperclass) throws java.io.IOException {
        // Only when written as an ancestor of another class does this section begin with its own
        // class tag, 587.
        if (writingSuperclass) {
            out.enterClass(587);
        }
        // Defaults are left out unless export mode is on, in which case every field is written.
        if (!"".equals(in.inferenceSetId_) || out.isExportMode()) {
            out.enterField(INFERENCESETID, 0,(byte) 7);
            out.writeString(in.inferenceSetId_);
            out.exitField();
        }
        if (in.mode_ != null || out.isExportMode()) {
            out.enterField(MODE, 1,(byte) 3);
            if (!out.isExportMode()) {
                // The binary form stores the ordinal, or -1 for UNKNOWN, so reordering the enum's
                // constants would change what already stored numbers mean.
                out.writeInt32(in.mode_ == com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode.UNKNOWN ? -1 : in.mode_.ordinal());
            } else {
                // The export form writes the constant's name instead, with UNKNOWN written as the
                // literal "UNKNOWN".
                out.writeString(in.mode_ == com.ixbetor.serialize.inferencing.gen.GBTSketchInferencingMode.UNKNOWN ? "UNKNOWN" : in.mode_.name());
            }
            out.exitField();
        }
        // Null and empty arrays are both left out; a reader turns the absent field into
        // NO_DOUBLES, so a null array comes back as an empty one.
        if (in.referencePoints_ != null && in.referencePoints_.length > 0 || out.isExportMode()) {
            out.enterField(REFERENCEPOINTS, 2,(byte) 8);
            out.writeDoubles(in.referencePoints_);
            out.exitField();
        }
        if (in.sequenceId_ != 0 || out.isExportMode()) {
            out.enterField(SEQUENCEID, 3,(byte) 2);
            out.writeInt32(in.sequenceId_);
            out.exitField();
        }
        // Closes this class's section before the parent writer opens its own, giving the sequence
        // of sections that readData walks.
        out.exitClass();

        // Passing true makes the evaluation message writer open its own tagged section, which
        // readData's loop later finds.
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(out, in, true);
        // Only the outermost call, where writingSuperclass is false, issues this extra exitClass;
        // nested calls leave it to the call that began the chain.
        if (!writingSuperclass) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj) return true;
        // The parent compares the ancestor fields first; once it passes, the cast below throws
        // ClassCastException if obj is of a different type.
        if (!super.deepEquals(obj)) return false;
        final GBTUiSketchChangeInferencingMode other = (GBTUiSketchChangeInferencingMode) obj;
        // No null check is needed here because the setter rejects null.
        if(!inferenceSetId_.equals(other.inferenceSetId_)) return false;
        // Enum constants are singletons, so comparing identity is enough.
        if(mode_ != other.mode_) return false;
        // Compares element by element, so two separate arrays holding the same doubles are equal;
        // with Arrays.equals on doubles, NaN matches NaN but 0.0 does not match -0.0.
        if(!java.util.Arrays.equals(referencePoints_, other.referencePoints_)) return false;
        if(sequenceId_ != other.sequenceId_) return false;
        return true;
    }
}
