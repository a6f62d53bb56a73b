package com.ixbetor.serialize.ui.sketch.gen;

/**
 * GENERATED CLASS. DO NOT EDIT!
 */
public abstract class GBTUiStartEditPatternResponse extends com.ixbetor.serialize.ui.sketch.BTUiSketchResponse
{
    public static final java.lang.String CLONEDSKETCH = "clonedSketch";
    public static final int FIELD_INDEX_CLONEDSKETCH = 20492288;
    public com.ixbetor.serialize.bsedit.BTMSketch getClonedSketch()
    {
        return clonedSketch_;
    }
    private com.ixbetor.serialize.bsedit.BTMSketch clonedSketch_ = null;

    public com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse setClonedSketch(final com.ixbetor.serialize.bsedit.BTMSketch clonedSketch)
     {
        clonedSketch_ = clonedSketch;
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse) this;
    }

    public static final java.lang.String DISPLAYDATA = "displayData";
    public static final int FIELD_INDEX_DISPLAYDATA = 20492289;
    public com.ixbetor.serialize.display.BTSketchDisplayData getDisplayData()
    {
        return displayData_;
    }
    private com.ixbetor.serialize.display.BTSketchDisplayData displayData_ = null;

    public com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse setDisplayData(final com.ixbetor.serialize.display.BTSketchDisplayData displayData)
     {
        displayData_ = displayData;
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse) this;
    }

    public static final java.lang.String DIMENSIONDISPLAYDATA = "dimensionDisplayData";
    public static final int FIELD_INDEX_DIMENSIONDISPLAYDATA = 20492290;
    public com.ixbetor.serialize.display.BTDimensionDisplayData[] getDimensionDisplayData()
    {
        return dimensionDisplayData_;
    }
    private com.ixbetor.serialize.display.BTDimensionDisplayData[] dimensionDisplayData_ = new com.ixbetor.serialize.display.BTDimensionDisplayData[0];

    public com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse setDimensionDisplayData(final com.ixbetor.serialize.display.BTDimensionDisplayData[] dimensionDisplayData)
    {
        if (dimensionDisplayData == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        dimensionDisplayData_ = dimensionDisplayData;
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse) this;
    }

    /**
     * This just calls super.setSketchError() and returns the correct type. This
     * is needed to allow method chaining.
     */
    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse setSketchError(final com.ixbetor.serialize.display.BTNodeStatus value)
    {
        super.setSketchError(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse) this;
    }

    /**
     * This just calls super.setEditDescription() and returns the correct type. This
     * is needed to allow method chaining.
     */
    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse setEditDescription(final java.lang.String value)
    {
        super.setEditDescription(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse) this;
    }

    /**
     * This just calls super.setElementId() and returns the correct type. This
     * is needed to allow method chaining.
     */
    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse setElementId(final java.lang.String value)
    {
        super.setElementId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse) this;
    }

    /**
     * This just calls super.setMessageId() and returns the correct type. This
     * is needed to allow method chaining.
     */
    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse setMessageId(final java.lang.String value)
    {
        super.setMessageId(value);
        return (com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse) this;
    }

    // Mapping of field names to the corresponding export name, containing all inherited fields as well.
    // export field name is imposed to be exact field name without a dot.
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        static
        {
            final java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<java.lang.String, java.lang.String>();
            tempMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchResponse.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            tempMap.put(DIMENSIONDISPLAYDATA, DIMENSIONDISPLAYDATA);
            tempMap.put(CLONEDSKETCH, CLONEDSKETCH);
            tempMap.put(DISPLAYDATA, DISPLAYDATA);
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
        }

    /**
     * Returns a new object that has the same data members as this one.
     */
    @java.lang.Override
    public com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse clone()
    {
        try
         (final com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            final GBTUiStartEditPatternResponse output = new com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse();
            output.copyData(this);
            return (com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse) output;
        }
    }

    /**
     * This is used internally by the clone() method to ensure that members are set
     * without activating any message callbacks that might occur as a result of a mutation.
     *
     * This should never be directly called  by client code and if it is there is
     * no assurance of the consistency of the result.
     */
    @java.lang.Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage sourceMessage)
    {
        super.copyData(sourceMessage);
        final GBTUiStartEditPatternResponse sourceCast = (GBTUiStartEditPatternResponse)sourceMessage;
        if (sourceCast.clonedSketch_ != null)
        {
            clonedSketch_ = (com.ixbetor.serialize.bsedit.BTMSketch) sourceCast.clonedSketch_.clone();
        }
        else
        {
            clonedSketch_ = null;
        }
        if (sourceCast.displayData_ != null)
        {
            displayData_ = (com.ixbetor.serialize.display.BTSketchDisplayData) sourceCast.displayData_.clone();
        }
        else
        {
            displayData_ = null;
        }
        dimensionDisplayData_ = cloneArray(sourceCast.dimensionDisplayData_);
    }

    /**
     * Serialization boilerplate. Gets called with the current stream at the start of the data for
     * this object, and expects it to leave the stream after the data.
     */
    @java.lang.Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        // Synthesized inheritance.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean baseReadFlag[] = { false, false, false, false };
            for(int tag = in.enterClass(); tag != 0; tag = in.enterClass())
            {
                switch(tag)
                {
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    baseReadFlag[0] = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    baseReadFlag[1] = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
                    baseReadFlag[2] = true;
                    break;
                case 612:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
                    baseReadFlag[3] = true;
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            if (!baseReadFlag[3])
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.initNonpolymorphic(this);
            if (!baseReadFlag[2])
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!baseReadFlag[1])
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!baseReadFlag[0])
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in, final GBTUiStartEditPatternResponse o) throws java.io.IOException
    {

        if (in.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.CLONEDSKETCH, 0,(byte)11))
        {
            in.enterObject();
            o.clonedSketch_ = in.readPolymorphic(com.ixbetor.serialize.bsedit.BTMSketch.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            o.clonedSketch_ = null;
        }
        if (in.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.DISPLAYDATA, 1,(byte)11))
        {
            in.enterObject();
            o.displayData_ = in.readPolymorphic(com.ixbetor.serialize.display.BTSketchDisplayData.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            o.displayData_ = null;
        }
        if (in.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.DIMENSIONDISPLAYDATA, 2,(byte)8))
        {
            final int length = in.enterArray();
            final com.ixbetor.serialize.display.BTDimensionDisplayData[] array = new com.ixbetor.serialize.display.BTDimensionDisplayData[length];
            for (int i = 0; i < length; i++)
            {
                in.enterObject();
                array[i] =  in.readPolymorphic(com.ixbetor.serialize.display.BTDimensionDisplayData.class, true);
                in.exitObject();
            }
            o.dimensionDisplayData_ = array;
            in.exitArray();
            in.exitField();
        }
        else
        {
            o.dimensionDisplayData_ = new com.ixbetor.serialize.display.BTDimensionDisplayData[0];
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiStartEditPatternResponse o)
    {
        o.clonedSketch_ = null;
        o.displayData_ = null;
        o.dimensionDisplayData_ = new com.ixbetor.serialize.display.BTDimensionDisplayData[0];
    }

    /**
     * Serialization boilerplate. Gets called with the current stream at the start of the data for
     * this object, and expects it to leave the stream after the data.
     */
    @java.lang.Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out, final GBTUiStartEditPatternResponse o, boolean calledFromUnknown) throws java.io.IOException
    {
        if (calledFromUnknown) out.enterClass(5003);

        if (o.clonedSketch_ != null || out.isExportMode()) {
            out.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.CLONEDSKETCH, 0,(byte)11);
            out.enterObject(true);
            out.writePolymorphic(o.clonedSketch_);
            out.exitObject();
            out.exitField();
        }
        if (o.displayData_ != null || out.isExportMode()) {
            out.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.DISPLAYDATA, 1,(byte)11);
            out.enterObject(true);
            out.writePolymorphic(o.displayData_);
            out.exitObject();
            out.exitField();
        }
        if ((o.dimensionDisplayData_ != null && o.dimensionDisplayData_.length > 0) || out.isExportMode()) {
            out.enterField(com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse.DIMENSIONDISPLAYDATA, 2,(byte)8);
            out.enterArray(o.dimensionDisplayData_.length);
            for (int i = 0; i < o.dimensionDisplayData_.length; i++)
            {
                out.enterObject(true);
                out.writePolymorphic(o.dimensionDisplayData_[i]);
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchResponse.writeDataNonpolymorphic(out, o, true);
        if (!calledFromUnknown) out.exitClass();
    }

    /**
     * Compare this object to another deeply.
     */
    @java.lang.Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        // All fields have to match for the types to be equal.
        final GBTUiStartEditPatternResponse o = (GBTUiStartEditPatternResponse)other;
        if (clonedSketch_ == null) {
            if (o.clonedSketch_ != null) {
                return false;
            }
        } else if (!clonedSketch_.deepEquals(o.clonedSketch_)) {
            return false;
        }
        if (displayData_ == null) {
            if (o.displayData_ != null) {
                return false;
            }
        } else if (!displayData_.deepEquals(o.displayData_)) {
            return false;
        }
        final java.lang.Object thisObjectArray1[] = dimensionDisplayData_;
        if (thisObjectArray1 != null)
        {
            final java.lang.Object otherObjectArray1[] = o.dimensionDisplayData_;
            if (otherObjectArray1 == null) {
                return false;
            }
            final int thisLength1 = thisObjectArray1.length;
            final int otherLength1 = otherObjectArray1.length;
            if (thisLength1 != otherLength1)
            {
                return false;
            }
            for (int i = 0; i < dimensionDisplayData_.length; i++) {
                if (dimensionDisplayData_[i] == null) {
                    if (o.dimensionDisplayData_[i] != null) {
                        return false;
                    }
                } else if (!dimensionDisplayData_[i].deepEquals(o.dimensionDisplayData_[i])) {
                    return false;
                }
            }
        }
        else if (o.dimensionDisplayData_ != null)
            return false;
        return true;
    }


    /**
     *  Checks that no collection within this data structure or its nested members contains null.
     */
    @java.lang.Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getClonedSketch() != null)
        {
            getClonedSketch().verifyNoNullsInCollections();
        }
        if (getDisplayData() != null)
        {
            getDisplayData().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(java.util.Arrays.asList(getDimensionDisplayData()), DIMENSIONDISPLAYDATA);
        for (final com.ixbetor.serialize.display.BTDimensionDisplayData item : getDimensionDisplayData())
        {
            item.verifyNoNullsInCollections();
        }
    }


    // Placeholder type that stands for an unknown class with this type number.
    public static final class Unknown5003 extends com.ixbetor.serialize.ui.sketch.BTUiStartEditPatternResponse
    {
        //Construction mode is set to serializing while cloning.
        @java.lang.Override
        public Unknown5003 clone()
        {
            try
             (final com.ixbetor.serialize.util.BTConstructionMode  constructionMode =com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                final Unknown5003 output = new Unknown5003();
                output.copyData(this);
                return output;
            }
        }

        @java.lang.Override
        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }

        @java.lang.Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

}
