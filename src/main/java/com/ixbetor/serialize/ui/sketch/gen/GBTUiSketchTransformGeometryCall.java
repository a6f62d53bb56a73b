package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.math.BTVector2d;
import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchTransformGeometryCall;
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

//-------------------------------------------------
// Automatically generated class: do not edit here. 
//-------------------------------------------------

/**
 * Inference move an element (run by inference engine)
 */
public abstract class GBTUiSketchTransformGeometryCall extends BTUiSketchModificationMessage {

    public static final String SNAPPEDPOINTID = "snappedPointId";
    public static final int FIELD_INDEX_SNAPPEDPOINTID = 3002368;
    public static final String INFERENCEID = "inferenceId";
    public static final int FIELD_INDEX_INFERENCEID = 3002369;
    public static final String ENTITIESTOTRANSFORM = "entitiesToTransform";
    public static final int FIELD_INDEX_ENTITIESTOTRANSFORM = 3002370;
    public static final String INFERENCESETID = "inferenceSetId";
    public static final int FIELD_INDEX_INFERENCESETID = 3002371;
    public static final String TRANSFORM = "transform";
    public static final int FIELD_INDEX_TRANSFORM = 3002372;
    public static final String ORIGIN = "origin";
    public static final int FIELD_INDEX_ORIGIN = 3002373;

    /**
     * This maps field names to the corresponding export names
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        
        tempMap.put(SNAPPEDPOINTID, SNAPPEDPOINTID);
        tempMap.put(INFERENCEID, INFERENCEID);
        tempMap.put(ENTITIESTOTRANSFORM, ENTITIESTOTRANSFORM);
        tempMap.put(INFERENCESETID, INFERENCESETID);
        tempMap.put(TRANSFORM, TRANSFORM);
        tempMap.put(ORIGIN, ORIGIN);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
    * Id of the point that was snapped to.
    */
    private String snappedPointId_ = "";
    public String getSnappedPointId()
    {
        return snappedPointId_;
    }
    public BTUiSketchTransformGeometryCall setSnappedPointId(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        snappedPointId_ = newValue;
        return (BTUiSketchTransformGeometryCall)this;
    }

    /**
    * Encoded inference that should be applied
    */
    private String inferenceId_ = "";
    public String getInferenceId()
    {
        return inferenceId_;
    }
    public BTUiSketchTransformGeometryCall setInferenceId(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferenceId_ = newValue;
        return (BTUiSketchTransformGeometryCall)this;
    }

    /**
    * Id of entities being transformed
    */
    private List<String> entitiesToTransform_ = new ArrayList<>();
    public List<String> getEntitiesToTransform()
    {
        return entitiesToTransform_;
    }
    public BTUiSketchTransformGeometryCall setEntitiesToTransform(final List<String> newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entitiesToTransform_ = newValue;
        return (BTUiSketchTransformGeometryCall)this;
    }

    /**
    * Encoded inferenceSet that should be used to calculate the inference
    */
    private String inferenceSetId_ = "";
    public String getInferenceSetId()
    {
        return inferenceSetId_;
    }
    public BTUiSketchTransformGeometryCall setInferenceSetId(final String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        inferenceSetId_ = newValue;
        return (BTUiSketchTransformGeometryCall)this;
    }

    /**
    * The transform to apply
    */
    private BTBSMatrix transform_ = null;
    public BTBSMatrix getTransform()
    {
        return transform_;
    }
    public BTUiSketchTransformGeometryCall setTransform(final BTBSMatrix newValue)
    {
        transform_ = newValue;
        return (BTUiSketchTransformGeometryCall)this;
    }

    /**
    * The select point position of the selection to use for post selection
    */
    private BTVector2d origin_ = null;
    public BTVector2d getOrigin()
    {
        return origin_;
    }
    public BTUiSketchTransformGeometryCall setOrigin(final BTVector2d newValue)
    {
        origin_ = newValue;
        return (BTUiSketchTransformGeometryCall)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchTransformGeometryCall setEditDescription(final String newValue) {
       super.setEditDescription(newValue);
       return (BTUiSketchTransformGeometryCall)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchTransformGeometryCall setElementId(final String newValue) {
       super.setElementId(newValue);
       return (BTUiSketchTransformGeometryCall)this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTUiSketchTransformGeometryCall setMessageId(final String newValue) {
       super.setMessageId(newValue);
       return (BTUiSketchTransformGeometryCall)this;
    }



    /**
     * Constructs a new BTUiSketchTransformGeometryCall and fills it with the data from this object.
     * @return the new BTUiSketchTransformGeometryCall.
     */
    @Override
    public BTUiSketchTransformGeometryCall clone()
    {
        try(final BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiSketchTransformGeometryCall clone = new BTUiSketchTransformGeometryCall();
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
        final GBTUiSketchTransformGeometryCall co = (GBTUiSketchTransformGeometryCall) otherO;
        snappedPointId_ = co.snappedPointId_;
        inferenceId_ = co.inferenceId_;
        entitiesToTransform_ = new ArrayList<>(co.entitiesToTransform_);
        inferenceSetId_ = co.inferenceSetId_;
        transform_ = (co.transform_ != null ? co.transform_.clone() : null);
        origin_ = (co.origin_ != null ? co.origin_.clone() : null);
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
            /***** Read fields for GBTUiSketchModificationMessage *****/
            GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);

            /***** Read fields for GBTUiSketchMessage *****/
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);

            /***** Read fields for GBTUiClientEditElementMessage *****/
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);

            /***** Read fields for GBTUiElementMessage *****/
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);

        }
        else
        {
            boolean gbtUiSketchModificationMessageFieldsRead = false;
            boolean gbtUiSketchMessageFieldsRead = false;
            boolean gbtUiClientEditElementMessageFieldsRead = false;
            boolean gbtUiElementMessageFieldsRead = false;
            while (true)
            {
                switch (inputStream.enterClass())
                {
                case 0:
                    if (!gbtUiSketchModificationMessageFieldsRead)
                    {
                        // read empty BTUiSketchModificationMessage fields
                        GBTUiSketchModificationMessage.initNonpolymorphic(this);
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
                case 603:
                    // Read fields for GBTUiSketchMessage
                    GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    gbtUiSketchMessageFieldsRead = true;
                    break;
                case 604:
                    // Read fields for GBTUiSketchModificationMessage
                    GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                    gbtUiSketchModificationMessageFieldsRead = true;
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
            final GBTUiSketchTransformGeometryCall o) throws IOException {
        if (inputStream.enterField(SNAPPEDPOINTID, 0, (byte) 7))
        {
            o.snappedPointId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            o.snappedPointId_ = "";
        }
        if (inputStream.enterField(INFERENCEID, 1, (byte) 7))
        {
            o.inferenceId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            o.inferenceId_ = "";
        }
        if (inputStream.enterField(ENTITIESTOTRANSFORM, 2, (byte) 9))
        {
            int len = inputStream.enterArray();
            ArrayList<String> list = new ArrayList<>(len);
            for (int i = 0; i < len; i++)
            {
                list.add(inputStream.readString());
            }
            o.entitiesToTransform_ = list;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            o.entitiesToTransform_ = new ArrayList<>();
        }
        if (inputStream.enterField(INFERENCESETID, 3, (byte) 7))
        {
            o.inferenceSetId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            o.inferenceSetId_ = "";
        }
        if (inputStream.enterField(TRANSFORM, 4, (byte) 11))
        {
            inputStream.enterObject();
            o.transform_ = inputStream.readPolymorphic(BTBSMatrix.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            o.transform_ = null;
        }
        if (inputStream.enterField(ORIGIN, 5, (byte) 11))
        {
            inputStream.enterObject();
            o.origin_ = inputStream.readPolymorphic(BTVector2d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            o.origin_ = null;
        }
        inputStream.exitClass(); // This will skip any fields that are newer than this version of the object.
    }

    /**
     * Initializes all of the fields in this class to their default values.
     */
    protected static void initNonpolymorphic(final GBTUiSketchTransformGeometryCall o)
    {
        o.snappedPointId_ = "";
        o.inferenceId_ = "";
        o.entitiesToTransform_ = new ArrayList<>();
        o.inferenceSetId_ = "";
        o.transform_ = null;
        o.origin_ = null;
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
            final GBTUiSketchTransformGeometryCall o, final boolean writeBaseClasses) throws IOException
    {
        if (writeBaseClasses)
        {
            outputStream.enterClass(733);
        }
        if (!"".equals(o.snappedPointId_) || outputStream.isExportMode())
        {
            outputStream.enterField(SNAPPEDPOINTID, 0, (byte) 7);
            outputStream.writeString(o.snappedPointId_);
            outputStream.exitField();
        }
        if (!"".equals(o.inferenceId_) || outputStream.isExportMode())
        {
            outputStream.enterField(INFERENCEID, 1, (byte) 7);
            outputStream.writeString(o.inferenceId_);
            outputStream.exitField();
        }
        if ((o.entitiesToTransform_ != null && !o.entitiesToTransform_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(ENTITIESTOTRANSFORM, 2, (byte) 9);
            outputStream.enterArray(o.entitiesToTransform_.size());
            for (int i = 0; i < o.entitiesToTransform_.size(); i++)
            {
                outputStream.writeString(o.entitiesToTransform_.get(i));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        if (!"".equals(o.inferenceSetId_) || outputStream.isExportMode())
        {
            outputStream.enterField(INFERENCESETID, 3, (byte) 7);
            outputStream.writeString(o.inferenceSetId_);
            outputStream.exitField();
        }
        if (o.transform_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(TRANSFORM, 4, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(o.transform_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (o.origin_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(ORIGIN, 5, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(o.origin_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        outputStream.exitClass(); // This ends the fields in this class.
        GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, o, true);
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

        GBTUiSketchTransformGeometryCall otherVal = (GBTUiSketchTransformGeometryCall)serializableMessage;

        if (!snappedPointId_.equals(otherVal.snappedPointId_))
            return false;
            
        if (!inferenceId_.equals(otherVal.inferenceId_))
            return false;
            
        if (!entitiesToTransform_.equals(otherVal.entitiesToTransform_))
            return false;
            
        if (!inferenceSetId_.equals(otherVal.inferenceSetId_))
            return false;
            
        if (transform_ == null)
        {
        	if (otherVal.transform_ != null)
        		return false;
        }
        else if (!transform_.deepEquals(otherVal.transform_))
            return false;
            
        if (origin_ == null)
        {
        	if (otherVal.origin_ != null)
        		return false;
        }
        else if (!origin_.deepEquals(otherVal.origin_))
            return false;
            

        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getTransform() != null)
            getTransform().verifyNoNullsInCollections();
        if (getOrigin() != null)
            getOrigin().verifyNoNullsInCollections();
    }
}
