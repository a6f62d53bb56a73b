/*
 * Holds the data of a message that bundles an array of polymorphic preview-call objects with a
 * dragging flag, a dragged-index integer and a sequence id, and moves that data to and from
 * BTInputStream and BTOutputStream. Fluent setters return the concrete subclass
 * BTUiSketchMultiFilletPreviewCall, clone builds one of those and fills it through copyData, and
 * deepEquals adds this class's fields to the superclass comparison. Reading takes this class's own
 * fields first and then the superclass sections, either in a fixed order or by class serial
 * number. Writing skips fields left at their default unless the stream is in export mode, and the
 * reader restores those defaults when a field is missing.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchFilletPreviewABCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMultiFilletPreviewCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class GBTUiSketchMultiFilletPreviewCall extends BTUiSketchEvaluationMessage {
    public static final int FIELD_INDEX_PREVIEWCALLS = 10936320;
    public static final int FIELD_INDEX_ISDRAGGING = 10936321;
    public static final int FIELD_INDEX_DRAGGEDFILLETINDEX = 10936322;
    public static final int FIELD_INDEX_SEQUENCEID = 10936323;
    
    public static final String PREVIEWCALLS = "previewCalls";
    public static final String ISDRAGGING = "isDragging";
    public static final String DRAGGEDFILLETINDEX = "draggedFilletIndex";
    public static final String SEQUENCEID = "sequenceId";
    
    /**
     * Maps each serialized field name to its export name; the static block fills it from the
     * superclass map plus this class's four names, and it cannot be modified afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
 
    /**
     * Starts as an empty array rather than null; the setter rejects null, and the reader and
     * initNonpolymorphic fall back to an empty array when no value is present.
     */
    private BTUiSketchFilletPreviewABCall[] previewCalls_ = new BTUiSketchFilletPreviewABCall[0];

    private boolean isDragging_ = false;

    private int draggedFilletIndex_ = 0;

    private int sequenceId_ = 0;

    
    /**
     * Returns the stored array itself, so changes to its elements act on this message.
     */
    public  BTUiSketchFilletPreviewABCall[] getPreviewCalls() { return previewCalls_; }

    /**
     * Setter for field previewCalls.
     * 
     * @param The  new value; may not be null.
     * @return This  instance, for easy chaining
     */
    public BTUiSketchMultiFilletPreviewCall setPreviewCalls( BTUiSketchFilletPreviewABCall[] newval) {
        // Null is refused with NullPointerException; the given array is stored as is, so the
        // caller still shares it.
        if (newval == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        previewCalls_ = newval;
        // The cast gives chained calls the concrete subclass type, so the object must be an
        // instance of BTUiSketchMultiFilletPreviewCall or this throws ClassCastException.
        return (BTUiSketchMultiFilletPreviewCall) this;
    }
    
    public boolean getIsDragging() { return isDragging_; }

    /**
     * Setter for field isDragging.
     * 
     * @return This  instance, for easy chaining
     */
    public BTUiSketchMultiFilletPreviewCall setIsDragging(boolean newval) {
        isDragging_ = newval;
        return (BTUiSketchMultiFilletPreviewCall) this;
    }
    
    public int getDraggedFilletIndex() { return draggedFilletIndex_; }

    /**
     * Setter for field draggedFilletIndex.
     * 
     * @return This  instance, for easy chaining
     */
    public BTUiSketchMultiFilletPreviewCall setDraggedFilletIndex(int newval) {
        draggedFilletIndex_ = newval;
        return (BTUiSketchMultiFilletPreviewCall) this;
    }
    
    public int getSequenceId() { return sequenceId_; }

    /**
     * Setter for field sequenceId.
     * 
     * @return This  instance, for easy chaining
     */
    public BTUiSketchMultiFilletPreviewCall setSequenceId(int newval) {
        sequenceId_ = newval;
        return (BTUiSketchMultiFilletPreviewCall) this;
    }

    
    /**
     * This and the three overrides below only narrow the return type for chaining; the superclass
     * stores the value.
     */
    @Override
    public BTUiSketchMultiFilletPreviewCall setSketchFeatureId( String newval) {
        super.setSketchFeatureId(newval);
        return (BTUiSketchMultiFilletPreviewCall) this;
    }
    
    @Override
    public BTUiSketchMultiFilletPreviewCall setEditDescription( String newval) {
        super.setEditDescription(newval);
        return (BTUiSketchMultiFilletPreviewCall) this;
    }
    
    @Override
    public BTUiSketchMultiFilletPreviewCall setElementId( String newval) {
        super.setElementId(newval);
        return (BTUiSketchMultiFilletPreviewCall) this;
    }
    
    @Override
    public BTUiSketchMultiFilletPreviewCall setMessageId( String newval) {
        super.setMessageId(newval);
        return (BTUiSketchMultiFilletPreviewCall) this;
    }
    
    /**
     * Creates a fresh BTUiSketchMultiFilletPreviewCall while the serializing construction mode is
     * active and fills it with copyData; try-with-resources closes the mode even if copying
     * throws.
     */
    @Override
    public BTUiSketchMultiFilletPreviewCall clone() {
        try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
            BTUiSketchMultiFilletPreviewCall ret = new BTUiSketchMultiFilletPreviewCall();
            ret.copyData(this);
            return ret;
        }
    }
    
    /**
     * The superclass copies its fields first; the source must be a
     * GBTUiSketchMultiFilletPreviewCall or the cast throws, and the array goes through cloneArray
     * while the three scalars are assigned directly.
     */
    @Override
    public void copyData(final BTSerializableMessage sourceObject) {
        super.copyData(sourceObject);
        final GBTUiSketchMultiFilletPreviewCall source = (GBTUiSketchMultiFilletPreviewCall) sourceObject;
        // assumption: FIELD_NAMES_TO_EXPORT_FIELD_NAMES is static final
        previewCalls_ = cloneArray(source.previewCalls_);
        isDragging_ = source.isDragging_;
        draggedFilletIndex_ = source.draggedFilletIndex_;
        sequenceId_ = source.sequenceId_;
    }
    
    @Override
    public void readData(final BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);

        // Streams without flexible base classes hold the superclass sections in a fixed order
        // (evaluation message, sketch message, client edit message, element message), so they are
        // read in that sequence.
        if (!stream.supportsFlexibleBaseClasses()) { // if old way of serializing
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(stream, this);

            GBTUiSketchMessage.readDataNonpolymorphic(stream, this);

            GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);

            GBTUiElementMessage.readDataNonpolymorphic(stream, this);

        } else { // new way

            // Each flag records whether the stream carried that superclass's section, so any
            // section it lacks can be reset after the loop.
            boolean foundSuperBTUiSketchEvaluationMessage = false;
            boolean foundSuperBTUiSketchMessage = false;
            boolean foundSuperBTUiClientEditElementMessage = false;
            boolean foundSuperBTUiElementMessage = false;
            // enterClass yields the serial number of the next class section, and 0 ends the loop;
            // sections may arrive in any order, and the case labels send each known serial to its
            // superclass reader.
            int classSerialNumber = stream.enterClass();
            while (classSerialNumber != 0) {
                switch (classSerialNumber) {
                case 12:
                    foundSuperBTUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 297:
                    foundSuperBTUiClientEditElementMessage = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 590:
                    foundSuperBTUiSketchEvaluationMessage = true;
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(stream, this);
                    break;
                case 603:
                    foundSuperBTUiSketchMessage = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(stream, this);
                    break;
                default:
                    // A section with an unrecognized serial is left at once with exitClass, so its
                    // data is skipped and reading goes on with the next section.
                    stream.exitClass();
                    break;
                }
                classSerialNumber = stream.enterClass();
            }
            // Superclass parts absent from the stream are reset instead of keeping earlier values;
            // for example, if only serials 12 and 603 appeared, the evaluation and client edit
            // parts are initialized here.
            if (!foundSuperBTUiSketchEvaluationMessage) {
                GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!foundSuperBTUiSketchMessage) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!foundSuperBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundSuperBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
    }

    /**
     * Reads the four fields in index order 0 to 3; enterField reports whether each is present, and
     * a missing field gets the same default as initNonpolymorphic, so a sparse stream still yields
     * a complete object.
     */
    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiSketchMultiFilletPreviewCall object) 
            throws IOException {

        if (stream.enterField(PREVIEWCALLS, 0, (byte) 8)) {
            // The length comes from the stream, and each element is framed by enterObject and
            // exitObject and read with readPolymorphic against BTUiSketchFilletPreviewABCall.
            final int arraySize = stream.enterArray();
            BTUiSketchFilletPreviewABCall[] calls = new BTUiSketchFilletPreviewABCall[arraySize];
            for (int i = 0; i < arraySize; i++) {
                stream.enterObject();
                calls[i] = stream.readPolymorphic(BTUiSketchFilletPreviewABCall.class, true);
                stream.exitObject();
            }
            // The new array replaces the old one only after every element is read, so an
            // IOException partway leaves the previous array in place.
            object.previewCalls_ = calls;
            stream.exitArray();
            stream.exitField();
        } else {
            object.previewCalls_ = new BTUiSketchFilletPreviewABCall[0];
        }
        if (stream.enterField(ISDRAGGING, 1, (byte) 0)) {
            object.isDragging_ = stream.readBoolean();
            stream.exitField();
        } else {
            object.isDragging_ = false;
        }
        if (stream.enterField(DRAGGEDFILLETINDEX, 2, (byte) 2)) {
            object.draggedFilletIndex_ = stream.readInt32();
            stream.exitField();
        } else {
            object.draggedFilletIndex_ = 0;
        }
        if (stream.enterField(SEQUENCEID, 3, (byte) 2)) {
            object.sequenceId_ = stream.readInt32();
            stream.exitField();
        } else {
            object.sequenceId_ = 0;
        }
        // Closes this class's section; readData then reads the superclass sections that follow.
        stream.exitClass();
    }

    /**
     * Resets the four fields to the values the field initializers give, matching the defaults
     * readDataNonpolymorphic uses for absent fields.
     */
    protected static void initNonpolymorphic(final GBTUiSketchMultiFilletPreviewCall object) {
        object.previewCalls_ = new BTUiSketchFilletPreviewABCall[0];
        object.isDragging_ = false;
        object.draggedFilletIndex_ = 0;
        object.sequenceId_ = 0;
    }
    
    @Override
    public void writeData(final BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * With writeSuperclassData true, this opens its own class section under serial 2670 before the
     * fields, the same way this method calls the evaluation-message writer at its end.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiSketchMultiFilletPreviewCall object, boolean writeSuperclassData) 
            throws IOException {
        if (writeSuperclassData) {
            stream.enterClass(2670);
        }
        // Each field is written only when it differs from its default or the stream is in export
        // mode; for example, a sequenceId of 0 outside export mode is left out and still reads
        // back as 0.
        if ((object.previewCalls_ != null && object.previewCalls_.length > 0) || stream.isExportMode()) {
            stream.enterField(PREVIEWCALLS, 0, (byte) 8);
            stream.enterArray(object.previewCalls_.length);
            for (int i = 0; i < object.previewCalls_.length; i++) {
                stream.enterObject(true);
                stream.writePolymorphic(object.previewCalls_[i]);
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if (object.isDragging_ || stream.isExportMode()) {
            stream.enterField(ISDRAGGING, 1, (byte) 0);
            stream.writeBoolean(object.isDragging_);
            stream.exitField();
        }
        if (object.draggedFilletIndex_ != 0 || stream.isExportMode()) {
            stream.enterField(DRAGGEDFILLETINDEX, 2, (byte) 2);
            stream.writeInt32(object.draggedFilletIndex_);
            stream.exitField();
        }
        if (object.sequenceId_ != 0 || stream.isExportMode()) {
            stream.enterField(SEQUENCEID, 3, (byte) 2);
            stream.writeInt32(object.sequenceId_);
            stream.exitField();
        }
        stream.exitClass();

        // Passing true makes the superclass writer open its own class section; on the top-level
        // path, where no header was opened here, one more exitClass follows.
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(stream, object, true);
        if (!writeSuperclassData) {
            stream.exitClass();
        }
    }

    /**
     * The same object is equal at once; otherwise the superclass fields must match before the
     * cast. The array is then compared by length and element by element, a null element matching
     * only null, and last the three scalars.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage serializableOther) {
        if (this == serializableOther) {
            return true;
        }
        if (!super.deepEquals(serializableOther)) {
            return false;
        }
        GBTUiSketchMultiFilletPreviewCall other = (GBTUiSketchMultiFilletPreviewCall) serializableOther;

        if (previewCalls_ != null) {
            if (other.previewCalls_ == null) {
                return false;
            }
            if (previewCalls_.length != other.previewCalls_.length) {
                return false;
            }
            for (int i = 0; i < previewCalls_.length; i++) {
                if (previewCalls_[i] == null) {
                    if (other.previewCalls_[i] != null) {
                        return false;
                    }
                } else {
                    if (!previewCalls_[i].deepEquals(other.previewCalls_[i])) {
                        return false;
                    }
                }
            }
        } else {
            if (other.previewCalls_ != null) {
                return false;
            }
        }
        if (isDragging_ != other.isDragging_) {
            return false;
        }
        if (draggedFilletIndex_ != other.draggedFilletIndex_) {
            return false;
        }
        if (sequenceId_ != other.sequenceId_) {
            return false;
        }
        return true;
    }

    
    static {
        // Starts from a copy of the superclass map so inherited names keep their export names,
        // then adds this class's four fields, each exported under its own name, before wrapping
        // the map as unmodifiable.
        HashMap<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("draggedFilletIndex", "draggedFilletIndex"); 
        map.put("previewCalls", "previewCalls"); 
        map.put("isDragging", "isDragging"); 
        map.put("sequenceId", "sequenceId"); 
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Concrete subclass whose isUnknownClass is true; clone returns the same subclass with copied
     * data, and deepEquals holds only for the very same instance, so two such objects with equal
     * fields are never equal.
     */
    public static final class Unknown2670 extends BTUiSketchMultiFilletPreviewCall {   
        @Override
        public Unknown2670 clone() {
            try (BTConstructionMode cm = BTConstructionMode.setSerializing()) {
                Unknown2670 ret = new Unknown2670();
                ret.copyData(this);
                return ret;
            }  
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
        @Override
        public boolean deepEquals(BTSerializableMessage serializableOther) {
            return this == serializableOther;
        }
    }
}
