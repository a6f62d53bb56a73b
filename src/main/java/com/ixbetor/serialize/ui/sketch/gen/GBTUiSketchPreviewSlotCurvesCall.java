/*
 * Holds the fields of a sketch slot-curves preview call (a list of slot data, a sequence id, a
 * construction flag, a diameter and a label position) and moves them to and from the binary stream
 * used by the message hierarchy. Setters return the concrete subclass so calls can be chained, and
 * clone builds that subclass and fills it through copyData. readData reads this class's own field
 * block first and then the base-class blocks, and writeData writes them in the same order: own
 * fields, then the base chain starting at GBTUiSketchEvaluationMessage. The defaults set by the
 * instance initializer, initNonpolymorphic and the reader's absent-field branches are the same
 * values the writer leaves out of non-export output, so an omitted field reads back unchanged.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSlotCurvesCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchSlotData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSketchPreviewSlotCurvesCall extends BTUiSketchEvaluationMessage {

    public static final String SLOTS = "slots";
    public static final String SEQUENCEID = "sequenceId";
    public static final String ISCONSTRUCTION = "isConstruction";
    public static final String DIAMETER = "diameter";
    public static final String LABELX = "labelX";
    public static final String LABELY = "labelY";

    /**
     * Export-name map for this class: the parent's entries plus the six fields here, each mapped
     * to itself, wrapped unmodifiable so callers cannot add to it; the double-brace initializer
     * makes an anonymous HashMap subclass.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
        Collections.unmodifiableMap(new HashMap<String, String>() {{
            putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            put("slots", "slots");
            put("diameter", "diameter");
            put("labelX", "labelX");
            put("labelY", "labelY");
            put("isConstruction", "isConstruction");
            put("sequenceId", "sequenceId");
        }});
    /**
     * Each index is 7335936 (1791 × 4096, where 1791 is the class id passed to enterClass in
     * writeDataNonpolymorphic) plus the field's wire index: slots 0, sequenceId 1, isConstruction
     * 2, diameter 3, labelX 4, labelY 5, so labelY is 7335936 + 5 = 7335941.
     */
    public static final int FIELD_INDEX_SLOTS = 7335936;
    public static final int FIELD_INDEX_ISCONSTRUCTION = 7335938;
    public static final int FIELD_INDEX_DIAMETER = 7335939;
    public static final int FIELD_INDEX_LABELX = 7335940;
    public static final int FIELD_INDEX_LABELY = 7335941;
    public static final int FIELD_INDEX_SEQUENCEID = 7335937;

    /**
     * The setter rejects a null list, and the reader and initNonpolymorphic assign a fresh list
     * when the field is absent.
     */
    private List<BTUiSketchSlotData> slots_;
    private int sequenceId_;
    private boolean isConstruction_;
    private double diameter_;
    private double labelX_;
    private double labelY_;


    {
        // These defaults must match initNonpolymorphic and the absent-field branches of
        // readDataNonpolymorphic, and they are the values writeDataNonpolymorphic leaves out of
        // non-export output.
        slots_ = new ArrayList<BTUiSketchSlotData>();
        sequenceId_ = 0;
        isConstruction_ = false;
        diameter_ = 0.0;
        labelX_ = 0.0;
        labelY_ = 0.0;

    }

    /**
     * Returns the stored list itself, so changes made through it change this message.
     */
    public List<BTUiSketchSlotData> getSlots() {
        return slots_;
    }

    /**
     * Keeps the given list reference after rejecting null; the cast in the return requires this
     * object to be a BTUiSketchPreviewSlotCurvesCall and throws ClassCastException otherwise.
     */
    public BTUiSketchPreviewSlotCurvesCall setSlots(List<BTUiSketchSlotData> slots) {
        if (slots == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        slots_ = slots;
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    public int getSequenceId() {
        return sequenceId_;
    }

    public BTUiSketchPreviewSlotCurvesCall setSequenceId(int sequenceId) {
        sequenceId_ = sequenceId;
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    public boolean getIsConstruction() {
        return isConstruction_;
    }

    public BTUiSketchPreviewSlotCurvesCall setIsConstruction(boolean isConstruction) {
        isConstruction_ = isConstruction;
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    public double getDiameter() {
        return diameter_;
    }

    public BTUiSketchPreviewSlotCurvesCall setDiameter(double diameter) {
        diameter_ = diameter;
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    public double getLabelX() {
        return labelX_;
    }

    public BTUiSketchPreviewSlotCurvesCall setLabelX(double labelX) {
        labelX_ = labelX;
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    public double getLabelY() {
        return labelY_;
    }

    public BTUiSketchPreviewSlotCurvesCall setLabelY(double labelY) {
        labelY_ = labelY;
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    /**
     * Overrides only to narrow the return type for chaining; the parent setter stores the value.
     */
    @Override
    public BTUiSketchPreviewSlotCurvesCall setSketchFeatureId(String sketchFeatureId) {
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    @Override
    public BTUiSketchPreviewSlotCurvesCall setEditDescription(String editDescription) {
        super.setEditDescription(editDescription);
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    @Override
    public BTUiSketchPreviewSlotCurvesCall setElementId(String elementId) {
        super.setElementId(elementId);
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    @Override
    public BTUiSketchPreviewSlotCurvesCall setMessageId(String messageId) {
        super.setMessageId(messageId);
        return (BTUiSketchPreviewSlotCurvesCall) this;
    }

    @Override
    public BTUiSketchPreviewSlotCurvesCall clone() {
        // The subclass is constructed while the mode returned by setSerializing is open, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTUiSketchPreviewSlotCurvesCall message = new BTUiSketchPreviewSlotCurvesCall();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message) {
        super.copyData(message);
        // super.copyData runs first so parent fields are copied before this class's; the cast
        // throws ClassCastException if message is not of this type.
        GBTUiSketchPreviewSlotCurvesCall specificMessage = (GBTUiSketchPreviewSlotCurvesCall) message;
        // The list goes through cloneList instead of sharing the source reference; the scalar
        // fields are plain value copies.
        slots_ = cloneList(specificMessage.slots_);
        sequenceId_ = specificMessage.sequenceId_;
        isConstruction_ = specificMessage.isConstruction_;
        diameter_ = specificMessage.diameter_;
        labelX_ = specificMessage.labelX_;
        labelY_ = specificMessage.labelY_;

    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // This class's own block is read before any base-class block, matching the order
        // writeDataNonpolymorphic emits.
        readDataNonpolymorphic(inputStream, this);
        // In the flexible form, base-class blocks arrive tagged by class id in any order. The loop
        // reads each id matched in the switch into this object, skips unknown ids, and stops at id
        // 0.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readBTUiSketchEvaluationMessage = false;
            boolean readBTUiSketchMessage = false;
            boolean readBTUiClientEditElementMessage = false;
            boolean readBTUiElementMessage = false;
            while (true)
            {
                int classId = inputStream.enterClass();
                if (classId == 0)
                {
                    break;
                }

                switch (classId)
                {
                case 590:
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                    readBTUiSketchEvaluationMessage = true;
                    break;
                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    readBTUiSketchMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    readBTUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    readBTUiElementMessage = true;
                    break;
                default:
                    // Skip over classes that aren't understood yet
                    inputStream.exitClass();
                }
            }
            // Any base class whose block never appeared is reset to its defaults, so a stream
            // without id 603 still leaves the sketch-message fields initialized.
            if (!readBTUiSketchEvaluationMessage) GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            if (!readBTUiSketchMessage) GBTUiSketchMessage.initNonpolymorphic(this);
            if (!readBTUiClientEditElementMessage) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the blocks carry no ids and are read in a fixed
            // sequence, so these four calls must keep this order.
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream,GBTUiSketchPreviewSlotCurvesCall message) throws IOException {
        // Each field is looked up by name, wire index and type code. When enterField returns
        // false, the field gets the same default as initNonpolymorphic, so an omitted field and a
        // default one read the same.
        if (inputStream.enterField("slots", 0, (byte) 9)) {
            // The stream supplies the element count, which also presizes the list; each element is
            // read polymorphically inside its own object scope.
            int arraySize = inputStream.enterArray();
            List<BTUiSketchSlotData> array = new ArrayList<BTUiSketchSlotData>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                inputStream.enterObject();
                BTUiSketchSlotData element;
                element = inputStream.readPolymorphic(BTUiSketchSlotData.class, true);
                inputStream.exitObject();
                array.add(element);
            }
            message.slots_ = array;
            inputStream.exitArray();
            inputStream.exitField();
        } else {
            message.slots_ = new ArrayList<BTUiSketchSlotData>();
        }
        if (inputStream.enterField("sequenceId", 1, (byte) 2)) {
            message.sequenceId_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            message.sequenceId_ = 0;
        }
        if (inputStream.enterField("isConstruction", 2, (byte) 0)) {
            message.isConstruction_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            message.isConstruction_ = false;
        }
        if (inputStream.enterField("diameter", 3, (byte) 5)) {
            message.diameter_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.diameter_ = 0.0;
        }
        if (inputStream.enterField("labelX", 4, (byte) 5)) {
            message.labelX_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.labelX_ = 0.0;
        }
        if (inputStream.enterField("labelY", 5, (byte) 5)) {
            message.labelY_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.labelY_ = 0.0;
        }
        // Closes this class's block, which readData relies on before it looks for base-class
        // blocks.
        inputStream.exitClass();
    }

    /**
     * Resets only this class's fields, to the same values as the instance initializer; base-class
     * fields are reset by the matching methods of those classes.
     */
    protected static void initNonpolymorphic(GBTUiSketchPreviewSlotCurvesCall message)
    {
        message.slots_ = new ArrayList<BTUiSketchSlotData>();
        message.sequenceId_ = 0;
        message.isConstruction_ = false;
        message.diameter_ = 0.0;
        message.labelX_ = 0.0;
        message.labelY_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        // Passes writeClass false, so no header for class id 1791 is written here and the closing
        // exitClass after the base chain runs instead.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchPreviewSlotCurvesCall message, boolean writeClass) throws IOException {
        if (writeClass) outputStream.enterClass(1791);
        // Outside export mode, a field is written only when it differs from its default: a
        // non-empty list, a non-zero id, true, or a double not equal to DOUBLE_PLUS_ZERO. Export
        // mode writes all six, including an empty slots array.
        if ((message.slots_ != null && !message.slots_.isEmpty()) || outputStream.isExportMode()) {
        outputStream.enterField("slots", 0, (byte) 9);

        outputStream.enterArray(message.slots_.size());
        for (int i = 0 ; i < message.slots_.size() ; i++) {
            outputStream.enterObject(true);;
            outputStream.writePolymorphic(message.slots_.get(i));
            outputStream.exitObject();
        }
        outputStream.exitArray();
        outputStream.exitField();
        }
        if (message.sequenceId_ != 0 || outputStream.isExportMode()) {
        outputStream.enterField("sequenceId", 1, (byte) 2);

        outputStream.writeInt32(message.sequenceId_);
        outputStream.exitField();
        }
        if (message.isConstruction_ || outputStream.isExportMode()) {
        outputStream.enterField("isConstruction", 2, (byte) 0);

        outputStream.writeBoolean(message.isConstruction_);
        outputStream.exitField();
        }
        // Doubles are tested through DOUBLE_PLUS_ZERO.equals on the boxed value rather than with
        // !=, so the outcome follows that object's equals.
        if (!DOUBLE_PLUS_ZERO.equals(message.diameter_) || outputStream.isExportMode()) {
        outputStream.enterField("diameter", 3, (byte) 5);

        outputStream.writeDouble(message.diameter_);
        outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.labelX_) || outputStream.isExportMode()) {
        outputStream.enterField("labelX", 4, (byte) 5);

        outputStream.writeDouble(message.labelX_);
        outputStream.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(message.labelY_) || outputStream.isExportMode()) {
        outputStream.enterField("labelY", 5, (byte) 5);

        outputStream.writeDouble(message.labelY_);
        outputStream.exitField();
        }
        // Ends this class's field block before the base chain is written with writeClass true, the
        // flag that makes each level open its own class with enterClass, which readData's flexible
        // loop matches by id.
        outputStream.exitClass();
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, message, true);
        if (!writeClass) outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) return true;
        // Parent fields are compared first, and the cast then requires message to be of this type.
        if (super.deepEquals(message) == false) return false;
        GBTUiSketchPreviewSlotCurvesCall otherMessage = (GBTUiSketchPreviewSlotCurvesCall) message;
        {
            int size = otherMessage.slots_.size();
            if (slots_.size() != size) return false;
            for (int i = 0; i < size; i++)
            {
                BTUiSketchSlotData left = slots_.get(i);
                BTUiSketchSlotData right = otherMessage.slots_.get(i);
                // Lists of different sizes fail before any element is checked. Two null elements
                // match, and a non-null left element decides by its own deepEquals against right.
                if (left == null)
                {
                    if (right != null) {
                        return false;
                    }
                } else if (left.deepEquals(right) == false) {
                    return false;
                }
            }
        }
        if (sequenceId_ != otherMessage.sequenceId_) return false;
        if (isConstruction_ != otherMessage.isConstruction_) return false;
        // Doubles are compared with !=, so 0.0 equals -0.0 but two NaN values are unequal. A
        // message whose diameter is NaN is therefore unequal even to its own clone.
        if (diameter_ != otherMessage.diameter_) return false;
        if (labelX_ != otherMessage.labelX_) return false;
        if (labelY_ != otherMessage.labelY_) return false;

        return true;
    }

}
