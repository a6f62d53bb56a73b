package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetPartStudioDifferenceResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Adds a model tree edit, a display data increment and computed data to the fields of
 * BTUiGetDifferenceResponseBase.
 */
public abstract class GBTUiGetPartStudioDifferenceResponse extends com.ixbetor.serialize.ui.BTUiGetDifferenceResponseBase
{
    public static final int FIELD_INDEX_BASETOTARGETMODELTREEEDIT = 5550080;
    public static final java.lang.String BASETOTARGETMODELTREEEDIT = "baseToTargetModelTreeEdit";
    public static final int FIELD_INDEX_DISPLAYDATAINCREMENT = 5550081;
    public static final java.lang.String DISPLAYDATAINCREMENT = "displayDataIncrement";
    public static final int FIELD_INDEX_COMPUTEDDATA = 5550082;
    public static final java.lang.String COMPUTEDDATA = "computedData";
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Parent mappings are copied first, so the map also covers inherited fields. Each of the three
     * fields exports under its own name.
     */
    static
    {
        java.util.Map<String, String> fieldMappings = new java.util.HashMap<String, String>();
        fieldMappings.putAll(com.ixbetor.serialize.ui.BTUiGetDifferenceResponseBase.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMappings.put(BASETOTARGETMODELTREEEDIT, BASETOTARGETMODELTREEEDIT);
        fieldMappings.put(DISPLAYDATAINCREMENT, DISPLAYDATAINCREMENT);
        fieldMappings.put(COMPUTEDDATA, COMPUTEDDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES  = java.util.Collections.unmodifiableMap(fieldMappings);
    }


    /**
     * @return BTTreeEdit
     * 5550080
     */
    public com.ixbetor.serialize.diff.BTTreeEdit getBaseToTargetModelTreeEdit()
    {
        return baseToTargetModelTreeEdit_;
    }

    /**
     * @param baseToTargetModelTreeEdit 
     * 5550080
     * @return this instance
     */

    // 5550080
    public BTUiGetPartStudioDifferenceResponse setBaseToTargetModelTreeEdit(com.ixbetor.serialize.diff.BTTreeEdit baseToTargetModelTreeEdit)
    {
        // All three setters pass the value through checkNotNull, with a label naming the field and
        // "setter". The same check runs in readData and writeData under their own labels.
        checkNotNull(baseToTargetModelTreeEdit, "BTUiGetPartStudioDifferenceResponse.baseToTargetModelTreeEdit", "setter");

        this.baseToTargetModelTreeEdit_ = baseToTargetModelTreeEdit;
        return (BTUiGetPartStudioDifferenceResponse)this;
    }

    /**
     * @return BTPartStudioDisplayData
     * 5550081
     */
    public com.ixbetor.serialize.display.BTPartStudioDisplayData getDisplayDataIncrement()
    {
        return displayDataIncrement_;
    }

    /**
     * @param displayDataIncrement 
     * 5550081
     * @return this instance
     */

    // 5550081
    public BTUiGetPartStudioDifferenceResponse setDisplayDataIncrement(com.ixbetor.serialize.display.BTPartStudioDisplayData displayDataIncrement)
    {
        checkNotNull(displayDataIncrement, "BTUiGetPartStudioDifferenceResponse.displayDataIncrement", "setter");

        this.displayDataIncrement_ = displayDataIncrement;
        return (BTUiGetPartStudioDifferenceResponse)this;
    }

    /**
     * @return BTComputedData
     * 5550082
     */
    public com.ixbetor.serialize.computeddata.BTComputedData getComputedData()
    {
        return computedData_;
    }

    /**
     * @param computedData 
     * 5550082
     * @return this instance
     */

    // 5550082
    public BTUiGetPartStudioDifferenceResponse setComputedData(com.ixbetor.serialize.computeddata.BTComputedData computedData)
    {
        checkNotNull(computedData, "BTUiGetPartStudioDifferenceResponse.computedData", "setter");

        this.computedData_ = computedData;
        return (BTUiGetPartStudioDifferenceResponse)this;
    }

    /**
     * Default constructor
     */
    public GBTUiGetPartStudioDifferenceResponse()
    {
        super();
    }

    /**
     * Overridden only to narrow the return type for chaining. The map is stored by the parent.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetPartStudioDifferenceResponse setNodeChange(java.util.Map<com.ixbetor.serialize.util.BTObjectId, com.ixbetor.serialize.diff.gen.GBTNodeChange> nodeChange)
    {
        super.setNodeChange(nodeChange);
        return (BTUiGetPartStudioDifferenceResponse)this;
    }

    /**
     * Creates a clone of this object via copy
     * Calls {@link BTUiGetPartStudioDifferenceResponse#copyData(BTSerializableMessage)} to copy the data of member variables
     * @return new BTUiGetPartStudioDifferenceResponse that is a clone of this object
     */
    @Override
    public BTUiGetPartStudioDifferenceResponse clone() {
        // The copy is constructed in serializing mode. The mode is closed when the block ends,
        // including when copyData throws.
        try (BTConstructionMode constuctionMode = BTConstructionMode.setSerializing())
        {
            BTUiGetPartStudioDifferenceResponse toReturn = new BTUiGetPartStudioDifferenceResponse();
            toReturn.copyData(this);
            return toReturn;
        }
    }

    /**
     * Copy the data from other into this object
     * Calls super copy method to handle inheritance cases
     * @param otherBase other object to copy from
     */
    @Override
    public void copyData(BTSerializableMessage otherBase)
    {
        super.copyData(otherBase);
        GBTUiGetPartStudioDifferenceResponse other = (GBTUiGetPartStudioDifferenceResponse)otherBase;
        // Each non-null member is replaced by its own clone(), so the copy does not hold the
        // source's objects for these fields. A null member stays null.
        if (other.baseToTargetModelTreeEdit_ != null)
            this.baseToTargetModelTreeEdit_ = other.baseToTargetModelTreeEdit_.clone();
        else
            this.baseToTargetModelTreeEdit_ = null;
        if (other.displayDataIncrement_ != null)
            this.displayDataIncrement_ = other.displayDataIncrement_.clone();
        else
            this.displayDataIncrement_ = null;
        if (other.computedData_ != null)
            this.computedData_ = other.computedData_.clone();
        else
            this.computedData_ = null;
    }

    /**
     * Read the data of this object from the BTInputStream
     * Reads fields of this object and then the fields of its parent classes
     * @param in the stream from which to read data
     */
    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields first, then base sections, in the order writeDataNonpolymorphic writes them.
        readDataNonpolymorphic(in, this);
        boolean baseClassRead = false;
        int baseClassId;
        if(in.supportsFlexibleBaseClasses())
        {
            // Loops until enterClass returns 0. Only id 1106 is read; other ids are exited, so
            // unknown bases are skipped.
            while((baseClassId = in.enterClass()) != 0)
            {
                switch(baseClassId)
                {
                case 1106:

                    com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceResponseBase.readDataNonpolymorphic(in, this);
                    baseClassRead = true;

                    break;
                default:
                    //Base class seen was not recognized
                    in.exitClass();

                }
            }
            if(!baseClassRead)
                //Base class missing from serialization, init members of this and it's ancestors
                com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceResponseBase.initNonpolymorphic(this);
        }
        else
            //Does not support flexible base classes, assume base class is present
            com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceResponseBase.readDataNonpolymorphic(in, this);
    }

    /**
     * Read the fields of this class directly from the BTInputStream, do not call any other serialize functions
     * If this object's superclasses are known, their read methods must also be called with the same instance of BTInputStream
     * @param in the stream from which to read data
     * @param o the instance of this class to read data into
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetPartStudioDifferenceResponse o) throws java.io.IOException
    {
        // Positions 0, 1 and 2, each with type 11, must stay the same as in the enterField calls
        // of writeDataNonpolymorphic for the same fields.
        if(in.enterField(BASETOTARGETMODELTREEEDIT , 0, (byte) 11))
        {
            in.enterObject();
            o.baseToTargetModelTreeEdit_ = (com.ixbetor.serialize.diff.BTTreeEdit) in.readPolymorphic(com.ixbetor.serialize.diff.BTTreeEdit.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            //Could not find field, populate with default values
            o.baseToTargetModelTreeEdit_ = null;
        }
        // When the field is missing, null is stored just above, and this checkNotNull receives
        // that null.
        checkNotNull(o.baseToTargetModelTreeEdit_, "BTUiGetPartStudioDifferenceResponse.baseToTargetModelTreeEdit", "readData");
        // Unlike the other two members, a missing display data increment is filled with a new
        // BTPartStudioDisplayData rather than null.
        if(in.enterField(DISPLAYDATAINCREMENT , 1, (byte) 11))
        {
            in.enterObject();
            o.displayDataIncrement_ = (com.ixbetor.serialize.display.BTPartStudioDisplayData) in.readPolymorphic(com.ixbetor.serialize.display.BTPartStudioDisplayData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            //Could not find field, populate with default values
            o.displayDataIncrement_ = new com.ixbetor.serialize.display.BTPartStudioDisplayData();
        }
        checkNotNull(o.displayDataIncrement_, "BTUiGetPartStudioDifferenceResponse.displayDataIncrement", "readData");
        if(in.enterField(COMPUTEDDATA , 2, (byte) 11))
        {
            in.enterObject();
            o.computedData_ = (com.ixbetor.serialize.computeddata.BTComputedData) in.readPolymorphic(com.ixbetor.serialize.computeddata.BTComputedData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            //Could not find field, populate with default values
            o.computedData_ = null;
        }
        // A missing computedData field also leaves null here before the check.
        checkNotNull(o.computedData_, "BTUiGetPartStudioDifferenceResponse.computedData", "readData");
        // Closes this class's section on every path through the three fields.
        in.exitClass();
    }

    /**
     * Initialize this class's data to default values
     * @param o the instance of this class to initialize
     */
    protected static void initNonpolymorphic(GBTUiGetPartStudioDifferenceResponse o)
    {
        // Only displayDataIncrement_ gets a new instance. The other two members stay null, just as
        // they are after the constructor.
        o.baseToTargetModelTreeEdit_ = null;
        o.displayDataIncrement_ = new com.ixbetor.serialize.display.BTPartStudioDisplayData();
        o.computedData_ = null;
    }

    /**
     * Write the data of this object to the BTOutputStream
     * Writes fields of this object and then the fields of its parent classes
     * @param out the stream to which to write data
     */
    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Write the fields of this class directly to the BTOutputStream, do not call any other serialize functions
     * If this object's superclasses are known, their write methods must also be called with the same instance of BTOutputStream
     * @param out the stream to which to write data
     * @param o the instance of this class to write data from
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetPartStudioDifferenceResponse o, boolean callSuper) throws java.io.IOException
    {
        if (callSuper)
        {
            // Opens this class's section with id 1355 only when a subclass writes through here.
            out.enterClass(1355);
        }
        // Each member is checked before its block. In export mode the block is written even when
        // the member is null.
        checkNotNull(o.baseToTargetModelTreeEdit_, "BTUiGetPartStudioDifferenceResponse.baseToTargetModelTreeEdit", "writeData");
        if (o.baseToTargetModelTreeEdit_ != null || out.isExportMode())
        {
            out.enterField(BASETOTARGETMODELTREEEDIT, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.baseToTargetModelTreeEdit_);
            out.exitObject();
            out.exitField();
        }
        checkNotNull(o.displayDataIncrement_, "BTUiGetPartStudioDifferenceResponse.displayDataIncrement", "writeData");
        // Outside export mode a null display increment is left out, and it reads back as a new
        // empty BTPartStudioDisplayData rather than null.
        if (o.displayDataIncrement_ != null || out.isExportMode())
        {
            out.enterField(DISPLAYDATAINCREMENT, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.displayDataIncrement_);
            out.exitObject();
            out.exitField();
        }
        checkNotNull(o.computedData_, "BTUiGetPartStudioDifferenceResponse.computedData", "writeData");
        if (o.computedData_ != null || out.isExportMode())
        {
            out.enterField(COMPUTEDDATA, 2, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(o.computedData_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();

            // Base-class fields follow this class's closed section and are written with callSuper
            // true.
            com.ixbetor.serialize.ui.gen.GBTUiGetDifferenceResponseBase.writeDataNonpolymorphic(out, o, true);

        if (!callSuper)
        {
            out.exitClass();
        }
    }

    /**
     * Checks that all elements in all collections do not have null elements. Will throw a BTNullInCollectionException if there are null elements
     * @throws BTNullInCollectionException Throws this exception if there are any null elements in any collections
     **/
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Inherited collections are checked first, then each nested object that is set. Null
        // members are skipped rather than reported.
        super.verifyNoNullsInCollections();
        if(getBaseToTargetModelTreeEdit() != null)
        {
            getBaseToTargetModelTreeEdit().verifyNoNullsInCollections();
        }
        if(getDisplayDataIncrement() != null)
        {
            getDisplayDataIncrement().verifyNoNullsInCollections();
        }
        if(getComputedData() != null)
        {
            getComputedData().verifyNoNullsInCollections();
        }
    }

    /**
     * Compare an instance of BTSerializableMessage to determine if the state of this instance and other are equivalent, differing only in not-synchronized fields.
     * @param otherBase the instance of this class to compare to
     * @return whether this instance and other are equivalent
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherBase)
    {
        if(this == otherBase)
        {
            return true;
        }
        if (!super.deepEquals(otherBase))
            return false;
        GBTUiGetPartStudioDifferenceResponse other = (GBTUiGetPartStudioDifferenceResponse)otherBase;
        // For each member, null matches only null. Otherwise the comparison is delegated to the
        // member's deepEquals.
        if (this.baseToTargetModelTreeEdit_ == null)
        {
            if (other.baseToTargetModelTreeEdit_ != null)
                return false;
        }
        else if(!this.baseToTargetModelTreeEdit_.deepEquals(other.baseToTargetModelTreeEdit_))
        {
            return false;
        }
        if (this.displayDataIncrement_ == null)
        {
            if (other.displayDataIncrement_ != null)
                return false;
        }
        else if(!this.displayDataIncrement_.deepEquals(other.displayDataIncrement_))
        {
            return false;
        }
        if (this.computedData_ == null)
        {
            if (other.computedData_ != null)
                return false;
        }
        else if(!this.computedData_.deepEquals(other.computedData_))
        {
            return false;
        }

        return true;
    }

    private com.ixbetor.serialize.diff.BTTreeEdit baseToTargetModelTreeEdit_ = null;

    /**
     * This member is null after construction. initNonpolymorphic, and a read with the field
     * missing, give a new BTPartStudioDisplayData instead.
     */
    private com.ixbetor.serialize.display.BTPartStudioDisplayData displayDataIncrement_ = null;

    private com.ixbetor.serialize.computeddata.BTComputedData computedData_ = null;

    /**
     * A convenience class whose runtime type marks unknown polymorphic serialized message.
     * This class will hold content from a message whose runtime type was
     * not known to this version of the library.
     **/
    public static final class Unknown1355 extends com.ixbetor.serialize.ui.BTUiGetPartStudioDifferenceResponse
    {
        public Unknown1355()
        {
        }

        /**
         * Returns an Unknown1355, so a copy keeps the unknown marking.
         */
        @Override
            public GBTUiGetPartStudioDifferenceResponse.Unknown1355 clone()
        {
            try (BTConstructionMode constuctionMode = BTConstructionMode.setSerializing())
            {
                GBTUiGetPartStudioDifferenceResponse.Unknown1355 toReturn =
                    new GBTUiGetPartStudioDifferenceResponse.Unknown1355();
                toReturn.copyData(this);
                return toReturn;
            }
        }


        @Override
            public boolean deepEquals(BTSerializableMessage other)
        {
            // Only the same instance compares equal; no held content is compared.
            return this == other; //All unknowns are equivalent
        }

        /**
         * Returns true for every instance, which is what marks content of an unrecognized runtime
         * type.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
