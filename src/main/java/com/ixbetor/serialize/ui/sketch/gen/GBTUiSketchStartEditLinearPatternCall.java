package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchStartEditLinearPatternCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

//-------------------------------------------------
// Automatically generated class: do not edit here. 
//-------------------------------------------------

/**
 * Begin an edit on the given sketch feature, to edit the given linear pattern constraint.
 */
public abstract class GBTUiSketchStartEditLinearPatternCall extends BTUiSketchEvaluationMessage {

    public static final String CONSTRAINTID = "constraintId";
    public static final int FIELD_INDEX_CONSTRAINTID = 19877888;

    /**
     * This maps field names to the corresponding export names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        tempMap.put(CONSTRAINTID, CONSTRAINTID);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
    * BT ID of the linear pattern constraint to edit.
    */
    private String constraintId_ = "";
    public String getConstraintId()
    {
        return constraintId_;
    }
    public BTUiSketchStartEditLinearPatternCall setConstraintId(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        constraintId_ = newValue;
        return (BTUiSketchStartEditLinearPatternCall)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchStartEditLinearPatternCall setSketchFeatureId(final String newValue) {
       super.setSketchFeatureId(newValue);
       return (BTUiSketchStartEditLinearPatternCall)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchStartEditLinearPatternCall setEditDescription(final String newValue) {
       super.setEditDescription(newValue);
       return (BTUiSketchStartEditLinearPatternCall)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchStartEditLinearPatternCall setElementId(final String newValue) {
       super.setElementId(newValue);
       return (BTUiSketchStartEditLinearPatternCall)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchStartEditLinearPatternCall setMessageId(final String newValue) {
       super.setMessageId(newValue);
       return (BTUiSketchStartEditLinearPatternCall)this;
    }



    /**
     * Constructs a new BTUiSketchStartEditLinearPatternCall and fills it with the data from this object.
     * @return the new BTUiSketchStartEditLinearPatternCall.
     */
    @Override
    public BTUiSketchStartEditLinearPatternCall clone()
    {
        try(final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiSketchStartEditLinearPatternCall clone = new BTUiSketchStartEditLinearPatternCall();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Overwrites all of the data in the current object with data from another object.
     */
    @Override
    public void copyData(final BTSerializableMessage otherO)
    {
        super.copyData(otherO);
        final GBTUiSketchStartEditLinearPatternCall co = (GBTUiSketchStartEditLinearPatternCall) otherO;
        constraintId_ = co.constraintId_;
    }


    /**
     * Reads this object's data out of an input stream. Any prior state is overwritten.
     */
    @Override
    public void readData(final BTInputStream inputStream)
        throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (!inputStream.supportsFlexibleBaseClasses())
        {
            /***** Read fields for GBTUiSketchEvaluationMessage *****/
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);

            /***** Read fields for GBTUiSketchMessage *****/
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);

            /***** Read fields for GBTUiClientEditElementMessage *****/
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);

            /***** Read fields for GBTUiElementMessage *****/
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);

        }
        else
        {
            boolean gbtUiSketchEvaluationMessageFieldsRead = false;
            boolean gbtUiSketchMessageFieldsRead = false;
            boolean gbtUiClientEditElementMessageFieldsRead = false;
            boolean gbtUiElementMessageFieldsRead = false;
            while (true)
            {
                switch (inputStream.enterClass())
                {
                case 0:
                    if (!gbtUiSketchEvaluationMessageFieldsRead)
                    {
                        // read empty BTUiSketchEvaluationMessage fields
                        GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
                    }
                    if (!gbtUiSketchMessageFieldsRead)
                    {
                        // read empty BTUiSketchMessage fields
                        GBTUiSketchMessage.initNonpolymorphic(this);
                    }
                    if (!gbtUiClientEditElementMessageFieldsRead)
                    {
                        // read empty BTUiClientEditElementMessage fields
                        GBTUiClientEditElementMessage.initNonpolymorphic(this);
                    }
                    if (!gbtUiElementMessageFieldsRead)
                    {
                        // read empty BTUiElementMessage fields
                        GBTUiElementMessage.initNonpolymorphic(this);
                    }
                    return;
                case 297:
                    // Read fields for GBTUiClientEditElementMessage
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    gbtUiClientEditElementMessageFieldsRead = true;
                    break;
                case 590:
                    // Read fields for GBTUiSketchEvaluationMessage
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                    gbtUiSketchEvaluationMessageFieldsRead = true;
                    break;
                case 603:
                    // Read fields for GBTUiSketchMessage
                    GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    gbtUiSketchMessageFieldsRead = true;
                    break;
                case 12:
                    // Read fields for GBTUiElementMessage
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    gbtUiElementMessageFieldsRead = true;
                    break;
                default:
                    // skip unknown class
                    inputStream.exitClass();
                }
            }
        }
    }

    /**
     * Reads all the fields that exist directly in this class.
     */
    protected static void readDataNonpolymorphic(final BTInputStream inputStream,
            final GBTUiSketchStartEditLinearPatternCall o) throws IOException {
        if (inputStream.enterField(CONSTRAINTID, 0, (byte) 7))
        {
            o.constraintId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            o.constraintId_ = "";
        }
        inputStream.exitClass(); // This will skip any fields that are newer than this version of the object.
    }

    /**
     * Initializes all of the fields in this class to their default values.
     */
    protected static void initNonpolymorphic(final GBTUiSketchStartEditLinearPatternCall o)
    {
        o.constraintId_ = "";
    }

    /**
     * Writes this object's data out to an output stream.
     */
    @Override
    public void writeData(final BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream,
            final GBTUiSketchStartEditLinearPatternCall o, final boolean writeBaseClasses) throws IOException
    {
        if (writeBaseClasses)
        {
            outputStream.enterClass(4853);
        }
        if (!"".equals(o.constraintId_) || outputStream.isExportMode())
        {
            outputStream.enterField(CONSTRAINTID, 0, (byte) 7);
            outputStream.writeString(o.constraintId_);
            outputStream.exitField();
        }
        outputStream.exitClass(); // This ends the fields in this class.
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, o, true);
        if (!writeBaseClasses)
            outputStream.exitClass(); // This ends the base classes
    }


    /**
     * Compares the contents of this object to another object. Returns true if there is an exact match.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage serializableMessage)
    {
        if (this == serializableMessage)
            return true;

        if (!super.deepEquals(serializableMessage))
            return false;

        GBTUiSketchStartEditLinearPatternCall otherVal = (GBTUiSketchStartEditLinearPatternCall)serializableMessage;

        if (!constraintId_.equals(otherVal.constraintId_))
            return false;

        return true;
    }
}
