/*
 * Holds the seven fields of a sketch message for adding a tangent arc: a start point id, an end
 * X/Y position, two inference ids, a construction flag and a sketch entity id. It copies, compares
 * and reads or writes them through BTInputStream and BTOutputStream on top of the parent message
 * classes. Fluent setters return the concrete subclass BTUiSketchAddTangentArcCall, so calls can
 * be chained. On write, this class's fields go out first, then the parent chain's fields. On read,
 * the parent sections are taken in stream order or in a fixed order, depending on what the stream
 * supports.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

@SuppressWarnings("all")
public abstract class GBTUiSketchAddTangentArcCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage {
    /**
     * Wire and export names of the fields, passed to enterField on both read and write and used as
     * keys in FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String STARTPOINTID = "startPointId";

    public static final String ENDX = "endX";

    public static final String ENDY = "endY";

    public static final String ENDINFERENCEID = "endInferenceId";

    public static final String INFERENCESETID = "inferenceSetId";

    public static final String ISCONSTRUCTION = "isConstruction";

    public static final String SKETCHENTITYID = "sketchEntityId";

    /**
     * Each index here is 585 * 4096 plus the field's local number, e.g. 2396160 = 585 * 4096 + 0
     * for startPointId and 2396166 = 585 * 4096 + 6 for sketchEntityId; 585 is the class number
     * passed to enterClass in writeDataNonpolymorphic.
     */
    public static final int FIELD_INDEX_STARTPOINTID = 2396160;

    public static final int FIELD_INDEX_ENDX = 2396161;

    public static final int FIELD_INDEX_ENDY = 2396162;

    public static final int FIELD_INDEX_ENDINFERENCEID = 2396163;

    public static final int FIELD_INDEX_INFERENCESETID = 2396164;

    public static final int FIELD_INDEX_ISCONSTRUCTION = 2396165;

    public static final int FIELD_INDEX_SKETCHENTITYID = 2396166;

    /**
     * Built once in the static block below and unmodifiable afterwards, so any put on it throws
     * UnsupportedOperationException.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic assign when a field
     * is absent, and what writeDataNonpolymorphic skips outside export mode.
     */
    private String startPointId_ = "";

    private double endX_ = 0.0;

    private double endY_ = 0.0;

    private String endInferenceId_ = "";

    private String inferenceSetId_ = "";

    private boolean isConstruction_ = false;

    private String sketchEntityId_ = "";

    static {
        java.util.Map<String, String> fieldNamesAndFields = new java.util.HashMap<>();
        // The parent's entries are copied first so that a key defined here would replace the
        // parent's mapping; each of this class's names maps to itself.
        fieldNamesAndFields.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesAndFields.put(ENDY, ENDY);
        fieldNamesAndFields.put(STARTPOINTID, STARTPOINTID);
        fieldNamesAndFields.put(ENDX, ENDX);
        fieldNamesAndFields.put(INFERENCESETID, INFERENCESETID);
        fieldNamesAndFields.put(SKETCHENTITYID, SKETCHENTITYID);
        fieldNamesAndFields.put(ENDINFERENCEID, ENDINFERENCEID);
        fieldNamesAndFields.put(ISCONSTRUCTION, ISCONSTRUCTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesAndFields);
    }

    public String getStartPointId() {
        return startPointId_;
    }

    /**
     * Strings are rejected when null, so the read, write, equality and copy code can call methods
     * on them without null checks; the cast in the return succeeds only when this object is a
     * BTUiSketchAddTangentArcCall.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setStartPointId(String startPointId) {
        if (startPointId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        startPointId_ = startPointId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    public double getEndX() {
        return endX_;
    }

    /**
     * Any double is accepted, including NaN and infinities; note that deepEquals treats NaN as
     * unequal to itself.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setEndX(double endX) {
        
        endX_ = endX;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    public double getEndY() {
        return endY_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setEndY(double endY) {
        
        endY_ = endY;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    public String getEndInferenceId() {
        return endInferenceId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setEndInferenceId(String endInferenceId) {
        if (endInferenceId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        endInferenceId_ = endInferenceId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    public String getInferenceSetId() {
        return inferenceSetId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setInferenceSetId(String inferenceSetId) {
        if (inferenceSetId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        inferenceSetId_ = inferenceSetId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    public boolean getIsConstruction() {
        return isConstruction_;
    }

    /**
     * The flag is written on output only when true or in export mode, since false is the default
     * the reader restores.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setIsConstruction(boolean isConstruction) {
        
        isConstruction_ = isConstruction;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    public String getSketchEntityId() {
        return sketchEntityId_;
    }

    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setSketchEntityId(String sketchEntityId) {
        if (sketchEntityId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        sketchEntityId_ = sketchEntityId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    /*
     * This method was overridden to help with generics.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    /*
     * This method was overridden to help with generics.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    /*
     * This method was overridden to help with generics.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall) this;
    }

    /*
     * This method was overridden to help with generics.
     */
    public com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall clone() {
        // The new instance is created and filled while the construction mode from setSerializing
        // is open; try-with-resources closes it when the block exits, even if copyData throws.
        com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall tempThis = null;
        try (
            BTConstructionMode ret = BTConstructionMode.setSerializing();
        ) {
            tempThis = new com.ixbetor.serialize.ui.sketch.BTUiSketchAddTangentArcCall();
            tempThis.copyData(this);
        }
        return tempThis;
    }

    /**
     * Parent fields are copied first, then this class's seven fields; strings are shared by
     * reference, which Java's immutable String allows.
     */
    public void copyData(BTSerializableMessage otherMessage) {
        super.copyData(otherMessage);
        // Throws ClassCastException when otherMessage is not a GBTUiSketchAddTangentArcCall.
        GBTUiSketchAddTangentArcCall other = (GBTUiSketchAddTangentArcCall) otherMessage;
        this.startPointId_ = other.startPointId_;
        this.endX_ = other.endX_;
        this.endY_ = other.endY_;
        this.endInferenceId_ = other.endInferenceId_;
        this.inferenceSetId_ = other.inferenceSetId_;
        this.isConstruction_ = other.isConstruction_;
        this.sketchEntityId_ = other.sketchEntityId_;
    }

    public void readData(BTInputStream in) throws java.io.IOException {
        // This class's own section is read first and ends with exitClass, so the stream is then
        // positioned at the parent sections.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            boolean sawSuperClassBTUiSketchModificationMessage = false;
            boolean sawSuperClassBTUiSketchMessage = false;
            boolean sawSuperClassBTUiClientEditElementMessage = false;
            boolean sawSuperClassBTUiElementMessage = false;
            // Reads parent sections in the order the stream presents them until enterClass returns
            // 0; each known number is matched to the one parent reader for that section, and a
            // flag records that the section was seen.
            for (int superclass = in.enterClass(); superclass != 0; superclass = in.enterClass()) {
                switch (superclass) {
                    case 604:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
                        sawSuperClassBTUiSketchModificationMessage = true;
                        break;
                    case 603:
                        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                        sawSuperClassBTUiSketchMessage = true;
                        break;
                    case 297:
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                        sawSuperClassBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                        sawSuperClassBTUiElementMessage = true;
                        break;
                    default:
                        // Unknown class numbers are skipped by leaving the section, so a stream
                        // carrying extra classes still reads.
                        in.exitClass();
                }
            }
            // Any parent section the stream did not carry is reset to its defaults, so no field
            // keeps a stale value from before the read.
            if (!sawSuperClassBTUiSketchModificationMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
            if (!sawSuperClassBTUiSketchMessage)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!sawSuperClassBTUiClientEditElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!sawSuperClassBTUiElementMessage)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        } else {
            // Without flexible base classes the sections must appear in exactly this fixed
            // parent-chain order.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Each field is optional in the stream: enterField returns false when the field is absent, and
     * the else branch then restores the default. For example, a message written with an empty
     * startPointId outside export mode omits that field, and reading it back sets startPointId_ to
     * "" again.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiSketchAddTangentArcCall instance) throws java.io.IOException {
        if (in.enterField(STARTPOINTID, 0, (byte)(7))) {
            instance.startPointId_ = in.readString();
            in.exitField();
        }
        else {
            instance.startPointId_ = "";
        }
        if (in.enterField(ENDX, 1, (byte)(5))) {
            instance.endX_ = in.readDouble();
            in.exitField();
        }
        else {
            instance.endX_ = 0.0;
        }
        if (in.enterField(ENDY, 2, (byte)(5))) {
            instance.endY_ = in.readDouble();
            in.exitField();
        }
        else {
            instance.endY_ = 0.0;
        }
        if (in.enterField(ENDINFERENCEID, 3, (byte)(7))) {
            instance.endInferenceId_ = in.readString();
            in.exitField();
        }
        else {
            instance.endInferenceId_ = "";
        }
        if (in.enterField(INFERENCESETID, 4, (byte)(7))) {
            instance.inferenceSetId_ = in.readString();
            in.exitField();
        }
        else {
            instance.inferenceSetId_ = "";
        }
        if (in.enterField(ISCONSTRUCTION, 5, (byte)(0))) {
            instance.isConstruction_ = in.readBoolean();
            in.exitField();
        }
        else {
            instance.isConstruction_ = false;
        }
        if (in.enterField(SKETCHENTITYID, 6, (byte)(7))) {
            instance.sketchEntityId_ = in.readString();
            in.exitField();
        }
        else {
            instance.sketchEntityId_ = "";
        }
        // Closes this class's section; readData relies on this before it looks for parent
        // sections.
        in.exitClass();
    }

    /**
     * Sets the same defaults as the field declarations; used when a subclass reads a stream that
     * lacks this class's section.
     */
    protected static void initNonpolymorphic(GBTUiSketchAddTangentArcCall instance) {
        instance.startPointId_ = "";
        instance.endX_ = 0.0;
        instance.endY_ = 0.0;
        instance.endInferenceId_ = "";
        instance.inferenceSetId_ = "";
        instance.isConstruction_ = false;
        instance.sketchEntityId_ = "";
    }

    public void writeData(BTOutputStream out) throws java.io.IOException {
        // isSuper false means this object is written as the outermost class, so the final
        // exitClass below is emitted here.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When called from a subclass with isSuper true, this class opens its own section 585 before
     * writing. The outermost call's section is not opened here, so that caller must have opened
     * it.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiSketchAddTangentArcCall instance, boolean isSuper) throws java.io.IOException {
        if (isSuper) {
            out.enterClass(585);
        }
        // Fields holding their default are left out unless export mode is on; the reader fills
        // them back in from the same defaults, so skipping them loses nothing on a round trip.
        if (!"".equals(instance.startPointId_) || out.isExportMode()) {
            out.enterField(STARTPOINTID, 0, (byte)(7));
            out.writeString(instance.startPointId_);
            out.exitField();
        }
        // Compares through DOUBLE_PLUS_ZERO.equals rather than ==, and writes the value whenever
        // that comparison fails.
        if (!DOUBLE_PLUS_ZERO.equals(instance.endX_) || out.isExportMode()) {
            out.enterField(ENDX, 1, (byte)(5));
            out.writeDouble(instance.endX_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(instance.endY_) || out.isExportMode()) {
            out.enterField(ENDY, 2, (byte)(5));
            out.writeDouble(instance.endY_);
            out.exitField();
        }
        if (!"".equals(instance.endInferenceId_) || out.isExportMode()) {
            out.enterField(ENDINFERENCEID, 3, (byte)(7));
            out.writeString(instance.endInferenceId_);
            out.exitField();
        }
        if (!"".equals(instance.inferenceSetId_) || out.isExportMode()) {
            out.enterField(INFERENCESETID, 4, (byte)(7));
            out.writeString(instance.inferenceSetId_);
            out.exitField();
        }
        if (instance.isConstruction_ || out.isExportMode()) {
            out.enterField(ISCONSTRUCTION, 5, (byte)(0));
            out.writeBoolean(instance.isConstruction_);
            out.exitField();
        }
        if (!"".equals(instance.sketchEntityId_) || out.isExportMode()) {
            out.enterField(SKETCHENTITYID, 6, (byte)(7));
            out.writeString(instance.sketchEntityId_);
            out.exitField();
        }
        // Ends this class's section before the parent chain writes its own sections with isSuper
        // true.
        out.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(out, instance, true);
        // Only the outermost call closes the enclosing section; nested calls leave that to their
        // caller.
        if (!isSuper) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        if (this == o) return true;
        // Parent fields are checked first and any difference there returns false before the cast
        // below.
        if (!super.deepEquals(o)) return false;
        GBTUiSketchAddTangentArcCall thisMessage = this;
        GBTUiSketchAddTangentArcCall otherMessage = (GBTUiSketchAddTangentArcCall) o;
        if (!thisMessage.startPointId_.equals(otherMessage.startPointId_)) return false;
        // Uses primitive != on the doubles, so 0.0 and -0.0 compare equal and any NaN makes the
        // messages unequal.
        if (thisMessage.endX_ != otherMessage.endX_) return false;
        if (thisMessage.endY_ != otherMessage.endY_) return false;
        if (!thisMessage.endInferenceId_.equals(otherMessage.endInferenceId_)) return false;
        if (!thisMessage.inferenceSetId_.equals(otherMessage.inferenceSetId_)) return false;
        if (thisMessage.isConstruction_ != otherMessage.isConstruction_) return false;
        if (!thisMessage.sketchEntityId_.equals(otherMessage.sketchEntityId_)) return false;
        return true;
    }
}
