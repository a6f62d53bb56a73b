/*
 * Carries scalar visualization settings for a follow message on top of the fields of
 * BTUiFollowData: an optional visualization state, legend top-left coordinates, a vertical-legend
 * flag and an optional data range. Serialization writes this class's own section 4384 and then
 * hands the parent sections to GBTUiFollowData with a class header. Reading takes the own section
 * first, then parent sections, and in the flexible layout it tolerates parent sections that are
 * reordered or missing. Fields at their defaults (null, empty array, false) are left out of the
 * stream unless export mode is on, and reading restores those defaults when a field is absent.
 * copyData deep-copies the nested objects and the array, and deepEquals compares them by content.
 */
package com.ixbetor.serialize.ui.follow.gen;

import com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData;

public abstract class GBTUiFollowScalarVisualizationData extends com.ixbetor.serialize.ui.follow.BTUiFollowData
{

    /**
     * May be null; null is both the initial value and the value read back when the field is
     * missing.
     */
    private com.ixbetor.serialize.graphics.BTScalarVisualizationState visualizationState_ = null;

    /**
     * The setter rejects null, and copyData reads this array's length, so the code relies on it
     * being non-null.
     */
    private double[] legendTopLeftCoordinates_ = NO_DOUBLES;

    private boolean legendIsVertical_ = false;

    /**
     * May be null, like visualizationState_, and is compared null-aware in deepEquals.
     */
    private com.ixbetor.serialize.math.BTRange rangeInData_ = null;

    /**
     * Field has default value: null
     */
    public final static String VISUALIZATIONSTATE = "visualizationState";
    
    /**
     * Field has default value: null
     */
    public final static int FIELD_INDEX_VISUALIZATIONSTATE = 17956864;
    
    /**
     * Field has default value: NO_DOUBLES
     */
    public final static String LEGENDTOPLEFTCOORDINATES = "legendTopLeftCoordinates";
    
    /**
     * Field has default value: NO_DOUBLES
     */
    public final static int FIELD_INDEX_LEGENDTOPLEFTCOORDINATES = 17956865;
    
    /**
     * Field has default value: false
     */
    public final static String LEGENDISVERTICAL = "legendIsVertical";
    
    /**
     * Field has default value: false
     */
    public final static int FIELD_INDEX_LEGENDISVERTICAL = 17956866;
    
    /**
     * Field has default value: null
     */
    public final static String RANGEINDATA = "rangeInData";
    
    /**
     * Field has default value: null
     */
    public final static int FIELD_INDEX_RANGEINDATA = 17956867;
    
    public final static java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String,String> tempMap = new java.util.HashMap<String,String>();
        // Starts from BTUiFollowData's export names so inherited fields keep theirs. Each field
        // added here exports under its own name.
        tempMap.putAll(com.ixbetor.serialize.ui.follow.BTUiFollowData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(LEGENDISVERTICAL, LEGENDISVERTICAL);
        tempMap.put(LEGENDTOPLEFTCOORDINATES, LEGENDTOPLEFTCOORDINATES);
        tempMap.put(VISUALIZATIONSTATE, VISUALIZATIONSTATE);
        tempMap.put(RANGEINDATA, RANGEINDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public com.ixbetor.serialize.graphics.BTScalarVisualizationState getVisualizationState()
    {
        return visualizationState_;
    }

    /**
     * Accepts null, unlike the array setter, because null is this field's default.
     */
    public com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData setVisualizationState(com.ixbetor.serialize.graphics.BTScalarVisualizationState value)
    {
        
        visualizationState_ = value;
        return (com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData) this;
    }

    public double[] getLegendTopLeftCoordinates()
    {
        return legendTopLeftCoordinates_;
    }

    /**
     * Keeps the passed array reference itself; an independent copy is made only in copyData.
     */
    public com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData setLegendTopLeftCoordinates(double[] value)
    {
        if (value == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        legendTopLeftCoordinates_ = value;
        return (com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData) this;
    }

    public boolean getLegendIsVertical()
    {
        return legendIsVertical_;
    }

    public com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData setLegendIsVertical(boolean value)
    {
        legendIsVertical_ = (boolean) value;
        return (com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData) this;
    }

    public com.ixbetor.serialize.math.BTRange getRangeInData()
    {
        return rangeInData_;
    }

    public com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData setRangeInData(com.ixbetor.serialize.math.BTRange value)
    {
        
        rangeInData_ = value;
        return (com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData) this;
    }

    /**
     * Overrides only to narrow the return type for chaining, while the parent stores the value.
     */
    @Override
    public com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData setSequenceId(int value)
    {
        super.setSequenceId(value);
        return (com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData) this;
    }

    @Override
    public com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData setSourceElementId(java.lang.String value)
    {
        super.setSourceElementId(value);
        return (com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData) this;
    }

    @Override
    public com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode cM = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData message = new com.ixbetor.serialize.ui.follow.BTUiFollowScalarVisualizationData();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage clonedMessage)
    {
        super.copyData(clonedMessage);
        
        // Nested objects are cloned so that the copy shares no mutable state with the source; a
        // null stays null.
        visualizationState_ = ((GBTUiFollowScalarVisualizationData) clonedMessage).visualizationState_ != null ? ((GBTUiFollowScalarVisualizationData) clonedMessage).visualizationState_.clone() : null;
        
        // Arrays.copyOf with the full length gives a new array with equal contents; for example,
        // {10.0, 20.0} becomes a separate {10.0, 20.0}.
        legendTopLeftCoordinates_ = java.util.Arrays.copyOf(((GBTUiFollowScalarVisualizationData) clonedMessage).legendTopLeftCoordinates_, ((GBTUiFollowScalarVisualizationData) clonedMessage).legendTopLeftCoordinates_.length);
        
        legendIsVertical_ = ((GBTUiFollowScalarVisualizationData) clonedMessage).legendIsVertical_;
        
        // The range is cloned the same way as the visualization state, with null kept as null.
        rangeInData_ = ((GBTUiFollowScalarVisualizationData) clonedMessage).rangeInData_ != null ? ((GBTUiFollowScalarVisualizationData) clonedMessage).rangeInData_.clone() : null;
        
    }

    /**
     * Reads data into message from an inputStream
     */
    @Override
    
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        readDataNonpolymorphic(inputStream, this);
        
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // There is one flag per ancestor section, so each missing ancestor gets its own
            // defaults independently of the other.
            boolean readInBaseClass = false;
            boolean readInBaseClass0 = false;
            int classNum;
            while ((classNum = inputStream.enterClass()) != 0)
            {
                // Each case reads only its own section, so the order 1146 then 799 works the same
                // as 799 then 1146.
                switch (classNum)
                {
                case 799: // BTUiFollowData
                    GBTUiFollowData.readDataNonpolymorphic(inputStream, this);
                    readInBaseClass0 = true;
                    break;
                case 1146: // BTUiFollowMessageBase
                    GBTUiFollowMessageBase.readDataNonpolymorphic(inputStream, this);
                    readInBaseClass = true;
                    break;
                default:
                    // Don't know about this class, so no place to read it's values into.  Skip it.
                    inputStream.exitClass();
                    break;
                }
            }

            // For example, if only section 1146 was present, BTUiFollowData's fields are reset to
            // their defaults while the base section keeps what was read.
            if (!readInBaseClass0)
            {
                GBTUiFollowData.initNonpolymorphic(this);
            }
            if (!readInBaseClass)
            {
                GBTUiFollowMessageBase.initNonpolymorphic(this);
            }
        }
        else
        {
            // The fixed layout reads the ancestors in a set order, nearest ancestor first, with no
            // class numbers to dispatch on.
            GBTUiFollowData.readDataNonpolymorphic(inputStream, this);
            GBTUiFollowMessageBase.readDataNonpolymorphic(inputStream, this);

            
        }
    }

    /**
     * Reads data into the singular object associated with the current classId into the passed in message object
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, GBTUiFollowScalarVisualizationData message) throws java.io.IOException
    {
        // Field ordinals 0 to 3 match those used in writeDataNonpolymorphic, and every absent
        // field falls back to its declared default.
        if (inputStream.enterField(VISUALIZATIONSTATE, 0, (byte) 11))
        {
            // The nested state is read polymorphically inside an object scope, which has to be
            // exited before the field is exited.
            inputStream.enterObject();
            message.visualizationState_ = inputStream.readPolymorphic(com.ixbetor.serialize.graphics.BTScalarVisualizationState.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            message.visualizationState_ = null;
        }
        if (inputStream.enterField(LEGENDTOPLEFTCOORDINATES, 1, (byte) 8))
        {
            message.legendTopLeftCoordinates_ = inputStream.readDoubles();
            inputStream.exitField();
        }
        else
        {
            message.legendTopLeftCoordinates_ = NO_DOUBLES;
        }
        if (inputStream.enterField(LEGENDISVERTICAL, 2, (byte) 0))
        {
            message.legendIsVertical_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            message.legendIsVertical_ = false;
        }
        if (inputStream.enterField(RANGEINDATA, 3, (byte) 11))
        {
            inputStream.enterObject();
            message.rangeInData_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTRange.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            message.rangeInData_ = null;
        }

        // Closes this class's section so the caller can go on to the parent sections.
        inputStream.exitClass();
    }

    /**
     * Set the default values for the fields
     */
    protected static void initNonpolymorphic(GBTUiFollowScalarVisualizationData message)
    {
        // Mirrors the field initializers; readData uses these defaults when this section is
        // missing.
        message.visualizationState_ = null;
        message.legendTopLeftCoordinates_ = NO_DOUBLES;
        message.legendIsVertical_ = false;
        message.rangeInData_ = null;

        
    }

    /**
     * Writes data out of object to outputStream
     */
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Write out a message with a specified class header.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, GBTUiFollowScalarVisualizationData message, boolean includeClass) throws java.io.IOException
    {
        final int SERIALIZATION_CLASS = 4384;
        if (includeClass)
            outputStream.enterClass(SERIALIZATION_CLASS);
        // Written when the field is set or when export mode is on; in export mode a null value
        // still reaches writePolymorphic.
        if (message.visualizationState_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(VISUALIZATIONSTATE, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(message.visualizationState_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        // The null check guards the length read, and an empty array is skipped like a default. For
        // example, {} is omitted, while {0.5, 0.5} is written.
        if ((message.legendTopLeftCoordinates_ != null && message.legendTopLeftCoordinates_.length > 0) || outputStream.isExportMode())
        {
            outputStream.enterField(LEGENDTOPLEFTCOORDINATES, 1, (byte) 8);
            outputStream.writeDoubles(message.legendTopLeftCoordinates_);
            outputStream.exitField();
        }
        // Since false is the default, it is omitted outside export mode.
        if (message.legendIsVertical_ || outputStream.isExportMode())
        {
            outputStream.enterField(LEGENDISVERTICAL, 2, (byte) 0);
            outputStream.writeBoolean(message.legendIsVertical_);
            outputStream.exitField();
        }
        if (message.rangeInData_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(RANGEINDATA, 3, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(message.rangeInData_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // This class's own section is closed before the parent chain writes its sections with
        // headers.
        outputStream.exitClass();

        // Passing true makes GBTUiFollowData emit its class header, so readData can dispatch on it
        // in the flexible layout.
        GBTUiFollowData.writeDataNonpolymorphic(outputStream, message, true);
        // With includeClass false no header was entered here, and this extra exitClass closes a
        // section that was opened before the call.
        if (!includeClass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage testMessage)
    {
        if (this == testMessage)
            return true;

        if (!super.deepEquals(testMessage)) return false;
        
        GBTUiFollowScalarVisualizationData myMessage = (GBTUiFollowScalarVisualizationData) testMessage;
        
        // Null-aware comparison: both null counts as equal and only one null as unequal; otherwise
        // the nested state's deepEquals decides.
        if (visualizationState_ == null)
        {
            if (myMessage.visualizationState_ != null)
                return false;
        }
        else if (!visualizationState_.deepEquals(myMessage.visualizationState_))
            return false;
        
        // Arrays.equals compares element by element, so {1.0, 2.0} equals another {1.0, 2.0} even
        // when they are different arrays.
        if (!java.util.Arrays.equals(legendTopLeftCoordinates_, myMessage.legendTopLeftCoordinates_))
            return false;
        
        if (legendIsVertical_ != myMessage.legendIsVertical_)
            return false;
        
        // The range is compared the same null-aware way as the visualization state.
        if (rangeInData_ == null)
        {
            if (myMessage.rangeInData_ != null)
                return false;
        }
        else if (!rangeInData_.deepEquals(myMessage.rangeInData_))
            return false;
        
        return true;
    }

    /**
     * Descends into the two nested objects when they are present; the double array and the boolean
     * hold no object references to check.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getVisualizationState() != null)
            getVisualizationState().verifyNoNullsInCollections();
        if (getRangeInData() != null)
            getRangeInData().verifyNoNullsInCollections();
    }

    /**
     * A placeholder subclass whose isUnknownClass returns true. clone copies all fields through
     * copyData, and deepEquals is true only for the same instance.
     */
    public final static class Unknown4384 extends BTUiFollowScalarVisualizationData
    {
        @Override
        public Unknown4384 clone()
        {
            // The instance is built while the serializing construction mode is set, and that mode
            // closes before clone returns.
            try (com.ixbetor.serialize.util.BTConstructionMode cM = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown4384 message = new Unknown4384();
                message.copyData(this);
                return message;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
        {
            if (this == message)
                return true;

            // Any other object compares unequal, even an Unknown4384 holding identical field
            // values.
            return false;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
