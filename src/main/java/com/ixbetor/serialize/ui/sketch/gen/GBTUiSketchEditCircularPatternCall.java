package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEditCircularPatternCall;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Edit the circular pattern change record
 */
public abstract class GBTUiSketchEditCircularPatternCall extends BTUiSketchEvaluationMessage
{
    /**
     * Whether to have an open pattern
     */
    public boolean getOpenPattern()
    {
        return openPattern_;
    }

    /**
     * Sets the openPattern field of this object.
     * Whether to have an open pattern
     * @param openPattern the openPattern to set
     **/
    public BTUiSketchEditCircularPatternCall setOpenPattern(boolean openPattern)
    {
        openPattern_ = openPattern;
        // Setters return the concrete type so calls can be chained. The cast throws
        // ClassCastException if a subclass other than BTUiSketchEditCircularPatternCall calls it.
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * Arc angle of a open pattern
     */
    public double getOpenSpan()
    {
        return openSpan_;
    }

    /**
     * Sets the openSpan field of this object.
     * Arc angle of a open pattern
     * @param openSpan the openSpan to set
     **/
    public BTUiSketchEditCircularPatternCall setOpenSpan(double openSpan)
    {
        // The value is stored unchecked. It is written only when it differs from DOUBLE_PLUS_ZERO
        // or the stream is in export mode.
        openSpan_ = openSpan;
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * Number of instances of the circular pattern
     */
    public int getInstanceCount()
    {
        return instanceCount_;
    }

    /**
     * Sets the instanceCount field of this object.
     * Number of instances of the circular pattern
     * @param instanceCount the instanceCount to set
     **/
    public BTUiSketchEditCircularPatternCall setInstanceCount(int instanceCount)
    {
        // No range check happens here, so zero or negative counts are stored as given. 0 is also
        // the value a missing field reads back as.
        instanceCount_ = instanceCount;
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * The expression entered in a open pattern angle box
     */
    public String getOpenSpanExpression()
    {
        return openSpanExpression_;
    }

    /**
     * Sets the openSpanExpression field of this object.
     * The expression entered in a open pattern angle box
     * @param openSpanExpression the openSpanExpression to set
     **/
    public BTUiSketchEditCircularPatternCall setOpenSpanExpression(String openSpanExpression)
    {
        // Null is refused because the writer, deepEquals and the defaults all assume a non-null
        // string. Use "" to mean "not set"; "" is also left out when writing unless in export
        // mode.
        if (openSpanExpression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        openSpanExpression_ = openSpanExpression;
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * The expression entered in the instance count box
     */
    public String getInstanceCountExpression()
    {
        return instanceCountExpression_;
    }

    /**
     * Sets the instanceCountExpression field of this object.
     * The expression entered in the instance count box
     * @param instanceCountExpression the instanceCountExpression to set
     **/
    public BTUiSketchEditCircularPatternCall setInstanceCountExpression(String instanceCountExpression)
    {
        // Same rule as openSpanExpression: "" rather than null means no expression.
        if (instanceCountExpression == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        instanceCountExpression_ = instanceCountExpression;
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * The id of the constraint to add to or edit
     */
    public String getConstraintId()
    {
        return constraintId_;
    }

    /**
     * Sets the constraintId field of this object.
     * The id of the constraint to add to or edit
     * @param constraintId the constraintId to set
     **/
    public BTUiSketchEditCircularPatternCall setConstraintId(String constraintId)
    {
        // Same rule: "" rather than null means no constraint id. An empty id is left out when
        // writing unless in export mode.
        if (constraintId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintId_ = constraintId;
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * If this change record is part of a larger operation on the sketch
     */
    public int getSequenceId()
    {
        return sequenceId_;
    }

    /**
     * Sets the sequenceId field of this object.
     * If this change record is part of a larger operation on the sketch
     * @param sequenceId the sequenceId to set
     **/
    public BTUiSketchEditCircularPatternCall setSequenceId(int sequenceId)
    {
        // 0 is the default, and it is only written in export mode.
        sequenceId_ = sequenceId;
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * ID of the sketch feature
     */
    @Override
    public BTUiSketchEditCircularPatternCall setSketchFeatureId(String sketchFeatureId)
    {
        // Overrides only narrow the return type for chaining; storage stays in the superclass.
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * Description of what the edit message is for
     */
    @Override
    public BTUiSketchEditCircularPatternCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * Id of the element
     */
    @Override
    public BTUiSketchEditCircularPatternCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchEditCircularPatternCall) this;
    }

    /**
     * Overridden only to return the concrete type, as with the other inherited setters.
     */
    @Override
    public BTUiSketchEditCircularPatternCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchEditCircularPatternCall) this;
    }

    public BTUiSketchEditCircularPatternCall clone()
    {
        // The construction mode is held in try-with-resources only while the copy is built, and it
        // is released even when copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            final BTUiSketchEditCircularPatternCall newObj = new BTUiSketchEditCircularPatternCall();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
     * Copies every field of this class after the base fields. The strings are shared rather than
     * duplicated. otherObj must be a GBTUiSketchEditCircularPatternCall, or the cast throws
     * ClassCastException.
     */
    public void copyData(BTSerializableMessage otherObj)
    {
        super.copyData(otherObj);
        final GBTUiSketchEditCircularPatternCall otherMessage = (GBTUiSketchEditCircularPatternCall)otherObj;
        openPattern_ = otherMessage.openPattern_;
        openSpan_ = otherMessage.openSpan_;
        instanceCount_ = otherMessage.instanceCount_;
        openSpanExpression_ = otherMessage.openSpanExpression_;
        instanceCountExpression_ = otherMessage.instanceCountExpression_;
        constraintId_ = otherMessage.constraintId_;
        sequenceId_ = otherMessage.sequenceId_;
    }

    /**
     * Reads this class's own fields first. The base-class data then arrives in one of two layouts,
     * depending on whether the stream supports flexible base classes.
     */
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean readUiSketchEvaluationMessage = false;
            boolean readUiSketchMessage = false;
            boolean readUiClientEditElementMessage = false;
            boolean readUiElementMessage = false;
            // Each base section is announced by a category, and a category of 0 ends the list.
            // Sections may come in any order. An unknown category is skipped with exitClass, so
            // newer streams with extra sections still load.
            while(true) {
                int category = inputStream.enterClass();
                if (category == 0) {
                    break;
                }
                switch (category) {
                case 590:
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                    readUiSketchEvaluationMessage = true;
                    break;
                case 603:
                    GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    readUiSketchMessage = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    readUiClientEditElementMessage = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    readUiElementMessage = true;
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }
            // Any base section that did not appear in the stream is reset to its defaults, so no
            // field keeps a value from an earlier read.
            if (!readUiSketchEvaluationMessage) {
                GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!readUiSketchMessage) {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes there are no category markers, so this fixed order
            // must match the order in which the writer chain emits the base sections.
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchEditCircularPatternCall message) throws IOException
    {
        // Each field's index and type byte must match writeDataNonpolymorphic exactly. The else
        // branches apply the same defaults the writer skips: false, 0 and "". That is what lets an
        // omitted field round-trip.
        if (inputStream.enterField(OPENPATTERN, 0, (byte) 0)) {
            message.openPattern_ = inputStream.readBoolean();
            inputStream.exitField();
        } else {
            message.openPattern_ = false;
        }
        if (inputStream.enterField(OPENSPAN, 1, (byte) 5)) {
            message.openSpan_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            message.openSpan_ = 0;
        }
        if (inputStream.enterField(INSTANCECOUNT, 2, (byte) 2)) {
            message.instanceCount_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            message.instanceCount_ = 0;
        }
        if (inputStream.enterField(OPENSPANEXPRESSION, 3, (byte) 7)) {
            message.openSpanExpression_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.openSpanExpression_ = "";
        }
        if (inputStream.enterField(INSTANCECOUNTEXPRESSION, 4, (byte) 7)) {
            message.instanceCountExpression_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.instanceCountExpression_ = "";
        }
        if (inputStream.enterField(CONSTRAINTID, 5, (byte) 7)) {
            message.constraintId_ = inputStream.readString();
            inputStream.exitField();
        } else {
            message.constraintId_ = "";
        }
        if (inputStream.enterField(SEQUENCEID, 6, (byte) 2)) {
            message.sequenceId_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            message.sequenceId_ = 0;
        }
        // Closes this class's section whether or not any field was present.
        inputStream.exitClass();
    }

    /**
     * These defaults must stay identical to the field initializers, the reader's else branches and
     * the writer's skip tests. If one changes alone, default values will not survive a round trip.
     */
    protected static void initNonpolymorphic(GBTUiSketchEditCircularPatternCall message)
    {
        message.openPattern_ = false;
        message.openSpan_ = 0;
        message.instanceCount_ = 0;
        message.openSpanExpression_ = "";
        message.instanceCountExpression_ = "";
        message.constraintId_ = "";
        message.sequenceId_ = 0;
    }

    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    /**
     * Writes this class's fields, then hands off to GBTUiSketchEvaluationMessage with
     * writePolymorphicHeaderInfo set to true. The class header here is entered only when the
     * caller asks for it.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchEditCircularPatternCall message, boolean writePolymorphicHeaderInfo) throws IOException
    {
        if (writePolymorphicHeaderInfo) {
            outputStream.enterClass(1354);
        }
        // Write a field if it is not equal to the default value
        // or if the output stream wants to include default-valued fields.
        if (message.openPattern_ || outputStream.isExportMode()) {
            outputStream.enterField(OPENPATTERN, 0, (byte) 0);
            outputStream.writeBoolean(message.openPattern_);
            outputStream.exitField();
        }
        // Write a field if it is not equal to the default value
        // or if the output stream wants to include default-valued fields.
        if (!DOUBLE_PLUS_ZERO.equals(message.openSpan_) || outputStream.isExportMode()) {
            outputStream.enterField(OPENSPAN, 1, (byte) 5);
            outputStream.writeDouble(message.openSpan_);
            outputStream.exitField();
        }
        // Write a field if it is not equal to the default value
        // or if the output stream wants to include default-valued fields.
        if (message.instanceCount_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(INSTANCECOUNT, 2, (byte) 2);
            outputStream.writeInt32(message.instanceCount_);
            outputStream.exitField();
        }
        // Write a field if it is not equal to the default value
        // or if the output stream wants to include default-valued fields.
        if (!"".equals(message.openSpanExpression_) || outputStream.isExportMode()) {
            outputStream.enterField(OPENSPANEXPRESSION, 3, (byte) 7);
            outputStream.writeString(message.openSpanExpression_);
            outputStream.exitField();
        }
        // Write a field if it is not equal to the default value
        // or if the output stream wants to include default-valued fields.
        if (!"".equals(message.instanceCountExpression_) || outputStream.isExportMode()) {
            outputStream.enterField(INSTANCECOUNTEXPRESSION, 4, (byte) 7);
            outputStream.writeString(message.instanceCountExpression_);
            outputStream.exitField();
        }
        // Write a field if it is not equal to the default value
        // or if the output stream wants to include default-valued fields.
        if (!"".equals(message.constraintId_) || outputStream.isExportMode()) {
            outputStream.enterField(CONSTRAINTID, 5, (byte) 7);
            outputStream.writeString(message.constraintId_);
            outputStream.exitField();
        }
        // Write a field if it is not equal to the default value
        // or if the output stream wants to include default-valued fields.
        if (message.sequenceId_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(SEQUENCEID, 6, (byte) 2);
            outputStream.writeInt32(message.sequenceId_);
            outputStream.exitField();
        }
        outputStream.exitClass();

        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, message, true);

        // The closing exitClass is paired with the header decision above, so the enterClass and
        // exitClass calls stay balanced in both modes.
        if (!writePolymorphicHeaderInfo) {
            outputStream.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage object)
    {
        if (this == object) return true;
        // The superclass check runs first. After it, object is cast to this type, and any other
        // class throws ClassCastException.
        if (!super.deepEquals(object)) {
            return false;
        }
        GBTUiSketchEditCircularPatternCall message = (GBTUiSketchEditCircularPatternCall) object;
        if (openPattern_ != message.openPattern_) {
            return false;
        }
        // This is a primitive double comparison. An openSpan_ of NaN never equals itself, so such
        // a message is not deepEquals to its own clone, while 0.0 and -0.0 compare equal.
        if (openSpan_ != message.openSpan_) {
            return false;
        }
        if (instanceCount_ != message.instanceCount_) {
            return false;
        }
        // The string fields can be compared directly because the setters reject null and the
        // initial values are "".
        if (!openSpanExpression_.equals(message.openSpanExpression_)) {
            return false;
        }
        if (!instanceCountExpression_.equals(message.instanceCountExpression_)) {
            return false;
        }
        if (!constraintId_.equals(message.constraintId_)) {
            return false;
        }
        if (sequenceId_ != message.sequenceId_) {
            return false;
        }
        return true;
    }

    /**
     * Whether to have an open pattern
     */
    public static final int FIELD_INDEX_OPENPATTERN = 5545984;
    /**
     * Arc angle of a open pattern
     */
    public static final int FIELD_INDEX_OPENSPAN = 5545985;
    /**
     * Number of instances of the circular pattern
     */
    public static final int FIELD_INDEX_INSTANCECOUNT = 5545986;
    /**
     * The expression entered in a open pattern angle box
     */
    public static final int FIELD_INDEX_OPENSPANEXPRESSION = 5545987;
    /**
     * The expression entered in the instance count box
     */
    public static final int FIELD_INDEX_INSTANCECOUNTEXPRESSION = 5545988;
    /**
     * The id of the constraint to add to or edit
     */
    public static final int FIELD_INDEX_CONSTRAINTID = 5545989;
    /**
     * If this change record is part of a larger operation on the sketch
     */
    public static final int FIELD_INDEX_SEQUENCEID = 5545990;

    /**
     * Whether to have an open pattern
     */
    public static final String OPENPATTERN = "openPattern";
    /**
     * Arc angle of a open pattern
     */
    public static final String OPENSPAN = "openSpan";
    /**
     * Number of instances of the circular pattern
     */
    public static final String INSTANCECOUNT = "instanceCount";
    /**
     * The expression entered in a open pattern angle box
     */
    public static final String OPENSPANEXPRESSION = "openSpanExpression";
    /**
     * The expression entered in the instance count box
     */
    public static final String INSTANCECOUNTEXPRESSION = "instanceCountExpression";
    /**
     * The id of the constraint to add to or edit
     */
    public static final String CONSTRAINTID = "constraintId";
    /**
     * If this change record is part of a larger operation on the sketch
     */
    public static final String SEQUENCEID = "sequenceId";

    /**
     * The map starts from the base-class map, and each field of this class maps to its own name. A
     * field sharing a base name would replace that entry. The finished map is unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> namemap = new HashMap<>();
        namemap.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namemap.put(CONSTRAINTID, CONSTRAINTID);
        namemap.put(INSTANCECOUNTEXPRESSION, INSTANCECOUNTEXPRESSION);
        namemap.put(INSTANCECOUNT, INSTANCECOUNT);
        namemap.put(OPENPATTERN, OPENPATTERN);
        namemap.put(SEQUENCEID, SEQUENCEID);
        namemap.put(OPENSPAN, OPENSPAN);
        namemap.put(OPENSPANEXPRESSION, OPENSPANEXPRESSION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namemap);
    }

    /**
     * The initial values here are the same defaults used by initNonpolymorphic and the reader, so
     * a freshly built object matches one read from an empty section.
     */
    private boolean openPattern_ = false;

    private double openSpan_ = 0;

    private int instanceCount_ = 0;

    private String openSpanExpression_ = "";

    private String instanceCountExpression_ = "";

    private String constraintId_ = "";

    private int sequenceId_ = 0;
}
