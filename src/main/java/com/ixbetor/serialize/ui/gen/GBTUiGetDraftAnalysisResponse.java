package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetDraftAnalysisResponse;

import java.io.IOException;

/**
 * Generated base for BTUiGetDraftAnalysisResponse. It carries an optional draft analysis, optional
 * pull-direction query data and a list of part query data.
 */
public abstract class GBTUiGetDraftAnalysisResponse extends com.ixbetor.serialize.category.BTUiElementMessage
{

    public final static String PARTSQUERYDATA = "partsQueryData";
    /**
     * Field indices are the type number times 4096 plus the field ordinal. For example, 2581 *
     * 4096 + 2 = 10571778 for ordinal 2, which matches the 2 passed to enterField.
     */
    public final static int FIELD_INDEX_PARTSQUERYDATA = 10571778;
    public final static String DRAFTANALYSIS = "draftAnalysis";
    public final static int FIELD_INDEX_DRAFTANALYSIS = 10571776;
    public final static String PULLDIRECTIONQUERYDATA = "pullDirectionQueryData";
    public final static int FIELD_INDEX_PULLDIRECTIONQUERYDATA = 10571777;

    /**
     * This map can be used to lookup the export field names for fields
     * of this class given the name of the field in the Java class.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> map = new java.util.HashMap<String, String>();
        map.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Export names are the same as the Java field names.
        map.put(PARTSQUERYDATA, PARTSQUERYDATA);
        map.put(DRAFTANALYSIS, DRAFTANALYSIS);
        map.put(PULLDIRECTIONQUERYDATA, PULLDIRECTIONQUERYDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    // Holds value for draftAnalysis
    private com.ixbetor.serialize.document.BTDraftAnalysis draftAnalysis_ = null;

    // Returns draftAnalysis
    public com.ixbetor.serialize.document.BTDraftAnalysis getDraftAnalysis()
    {
        return draftAnalysis_;
    }

    // Sets draftAnalysis
    public BTUiGetDraftAnalysisResponse setDraftAnalysis(com.ixbetor.serialize.document.BTDraftAnalysis value)
    {
        draftAnalysis_ = value;
        return (BTUiGetDraftAnalysisResponse)this;
    }

    // Holds value for pullDirectionQueryData
    private com.ixbetor.serialize.display.BTQueryData pullDirectionQueryData_ = null;

    // Returns pullDirectionQueryData
    public com.ixbetor.serialize.display.BTQueryData getPullDirectionQueryData()
    {
        return pullDirectionQueryData_;
    }

    // Sets pullDirectionQueryData
    public BTUiGetDraftAnalysisResponse setPullDirectionQueryData(com.ixbetor.serialize.display.BTQueryData value)
    {
        pullDirectionQueryData_ = value;
        return (BTUiGetDraftAnalysisResponse)this;
    }

    // Holds value for partsQueryData
    private java.util.List<com.ixbetor.serialize.display.BTQueryData> partsQueryData_ = new java.util.ArrayList<>();

    // Returns list of partsQueryData
    public java.util.List<com.ixbetor.serialize.display.BTQueryData> getPartsQueryData()
    {
        // Returns the live list, not a copy. Changes made through it change this message.
        return partsQueryData_;
    }

    // Sets list value of partsQueryData
    public BTUiGetDraftAnalysisResponse setPartsQueryData(java.util.List<com.ixbetor.serialize.display.BTQueryData> value)
    {
        if (value == null)
        {
            // Rejecting null keeps the list invariant that writeData, deepEquals and copyData rely
            // on.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as given. Later changes to it show up in this message.
        partsQueryData_ = value;
        return (BTUiGetDraftAnalysisResponse)this;
    }

    // Sets the element id of this message.
    @Override
    public BTUiGetDraftAnalysisResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetDraftAnalysisResponse)this;
    }

    // Sets the message id of this message.
    @Override
    public BTUiGetDraftAnalysisResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetDraftAnalysisResponse)this;
    }

    // Construct a new object of the same type and with the same data as this object.
    @Override
    public BTUiGetDraftAnalysisResponse clone()
    {
        BTUiGetDraftAnalysisResponse cloneOfThis;
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            cloneOfThis = new BTUiGetDraftAnalysisResponse();
            cloneOfThis.copyData(this);
        }
        return cloneOfThis;
    }

    /**
     * Copies data from source into "this" object.
     *
     * source The object from which data is copied.
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage source)
    {
        super.copyData(source);
        // Throws ClassCastException if source is not a GBTUiGetDraftAnalysisResponse.
        GBTUiGetDraftAnalysisResponse castedSource = (GBTUiGetDraftAnalysisResponse)source;
        if (castedSource.draftAnalysis_ != null)
        {
            // Nested objects are cloned so the copy does not share them with source.
            draftAnalysis_ = castedSource.draftAnalysis_.clone();
        }
        else
        {
            draftAnalysis_ = null;
        }
        if (castedSource.pullDirectionQueryData_ != null)
        {
            pullDirectionQueryData_ = castedSource.pullDirectionQueryData_.clone();
        }
        else
        {
            pullDirectionQueryData_ = null;
        }
        partsQueryData_ = cloneList(castedSource.partsQueryData_);
    }

    /**
     * Read the value of this object in a nonpolymorphic manner from stream.  Should be used directly when readPolymorphic on a tag is not appropriate.
     * Used by readData.
     *
     * @param stream Stream from which data will be read in the order it was written.
     * @param object Object in which to store the data.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream stream, GBTUiGetDraftAnalysisResponse object) throws IOException
    {
        // An absent field means the default. Every field is assigned in both branches so no stale
        // value survives a re-read. The ordinal and type code must match those used in
        // writeDataNonpolymorphic.
        if (stream.enterField(DRAFTANALYSIS, 0, (byte)11))
        {
            stream.enterObject();
            object.draftAnalysis_ = stream.readPolymorphic(com.ixbetor.serialize.document.BTDraftAnalysis.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            object.draftAnalysis_ = null;
        }
        if (stream.enterField(PULLDIRECTIONQUERYDATA, 1, (byte)11))
        {
            stream.enterObject();
            object.pullDirectionQueryData_ = stream.readPolymorphic(com.ixbetor.serialize.display.BTQueryData.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            object.pullDirectionQueryData_ = null;
        }
        if (stream.enterField(PARTSQUERYDATA, 2, (byte)9))
        {
            int partsQueryDataCount = stream.enterArray();
            // The capacity comes from the count written by enterArray on the writer side.
            java.util.List<com.ixbetor.serialize.display.BTQueryData> newPartsQueryData = new java.util.ArrayList<com.ixbetor.serialize.display.BTQueryData>(partsQueryDataCount);
            for(int partsQueryDataCounter = 0; partsQueryDataCounter < partsQueryDataCount; partsQueryDataCounter++)
            {
                stream.enterObject();
                com.ixbetor.serialize.display.BTQueryData partsQueryDataElement;
                partsQueryDataElement = stream.readPolymorphic(com.ixbetor.serialize.display.BTQueryData.class, true);
                stream.exitObject();
                newPartsQueryData.add(partsQueryDataElement);
            }
            // The list is replaced only after all elements have been read. An exception partway
            // through leaves the previous list in place.
            object.partsQueryData_ = newPartsQueryData;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            object.partsQueryData_ = new java.util.ArrayList<>();
        }
        stream.exitClass();
    }

    /**
     * Initializes the fields of the object to their default values.
     */
    protected static void initNonpolymorphic(GBTUiGetDraftAnalysisResponse object)
    {
        object.draftAnalysis_ = null;
        object.pullDirectionQueryData_ = null;
        object.partsQueryData_ = new java.util.ArrayList<>();
    }

    // Reads data into "this" object.
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream stream) throws IOException
    {
        boolean superclassHasOwnTypeNumber = false;
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            int tag;
            while ((tag = stream.enterClass()) != 0)
            {
                switch(tag)
                {
                    // Superclass data
                    case 12:
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        superclassHasOwnTypeNumber = true;
                        break;
                    default:
                        stream.exitClass();
                        break;

                }
            }

            if (!superclassHasOwnTypeNumber)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }

    /**
     * Writes the fields of object to stream, followed by those of its superclass.
     * When writeWithNumberOverride is true, the type number of this class is written first.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream stream, GBTUiGetDraftAnalysisResponse object, boolean writeWithNumberOverride) throws IOException
    {
        if (writeWithNumberOverride)
        {
            // 2581 is this class's type number, the same one Unknown2581 is named after.
            stream.enterClass(2581);
        }

        // Outside export mode, null fields and an empty list are left out. The reader turns
        // absence back into null or an empty list, so round-trips keep the same values.
        if (object.draftAnalysis_ != null || stream.isExportMode())
        {
            stream.enterField(DRAFTANALYSIS, 0, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(object.draftAnalysis_);
            stream.exitObject();
            stream.exitField();
        }
        if (object.pullDirectionQueryData_ != null || stream.isExportMode())
        {
            stream.enterField(PULLDIRECTIONQUERYDATA, 1, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic(object.pullDirectionQueryData_);
            stream.exitObject();
            stream.exitField();
        }
        // Export mode writes the field even when the list is empty, giving an array of size 0.
        if ((object.partsQueryData_ != null && !object.partsQueryData_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(PARTSQUERYDATA, 2, (byte)9);
            stream.enterArray(object.partsQueryData_.size());
            for(int partsQueryDataCounter = 0; partsQueryDataCounter < object.partsQueryData_.size(); partsQueryDataCounter++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(object.partsQueryData_.get(partsQueryDataCounter));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // This class's section is closed before the superclass writes its own numbered section.
        stream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, object, true);
        // Without an override, one more exitClass closes the whole write. This layout must stay in
        // step with readData.
        if (!writeWithNumberOverride)
        {
            stream.exitClass();
        }
    }

    // Writes data in "this" object to "stream".
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Do a deep compare of this object to the "otherObject".
     *
     * otherObject The object to which to compare.
     *
     * Returns true only if the fields of this object and otherObject are identical.
     */
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }
        if (!super.deepEquals(otherObject))
        {
            return false;
        }
        GBTUiGetDraftAnalysisResponse castedOther = (GBTUiGetDraftAnalysisResponse)otherObject;
        if (draftAnalysis_ == null)
        {
            if (castedOther.draftAnalysis_ != null)
            {
                return false;
            }
        }
        else if (!draftAnalysis_.deepEquals(castedOther.draftAnalysis_))
        {
            return false;
        }
        if (pullDirectionQueryData_ == null)
        {
            if (castedOther.pullDirectionQueryData_ != null)
            {
                return false;
            }
        }
        else if (!pullDirectionQueryData_.deepEquals(castedOther.pullDirectionQueryData_))
        {
            return false;
        }
        // The list comparison is order-sensitive. A null entry equals only a null entry.
        int partsQueryDataSize = castedOther.partsQueryData_.size();
        if (partsQueryData_.size() != partsQueryDataSize)
        {
            return false;
        }
        for(int i = 0; i < partsQueryDataSize; i++)
        {
            com.ixbetor.serialize.display.BTQueryData thisPartsQueryDataEntry = partsQueryData_.get(i);
            com.ixbetor.serialize.display.BTQueryData otherPartsQueryDataEntry = castedOther.partsQueryData_.get(i);
            if (thisPartsQueryDataEntry == null)
            {
                if (otherPartsQueryDataEntry != null)
                {
                    return false;
                }
            }
            else if(!thisPartsQueryDataEntry.deepEquals(otherPartsQueryDataEntry))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Verifies there are no nulls in serialized fields that are dictionaries or lists.
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Nested objects are checked recursively when present. A null field is allowed.
        if (this.getDraftAnalysis() != null)
        {
            this.getDraftAnalysis().verifyNoNullsInCollections();
        }
        if (this.getPullDirectionQueryData() != null)
        {
            this.getPullDirectionQueryData().verifyNoNullsInCollections();
        }
        verifyNoNullsInCollection(this.getPartsQueryData(), PARTSQUERYDATA);
        for (com.ixbetor.serialize.display.BTQueryData partsQueryDataEntry : this.getPartsQueryData())
        {
            partsQueryDataEntry.verifyNoNullsInCollections();
        }
    }

    /**
     * Represents a tried to be read, but unknown class.
     */
    public final static class Unknown2581 extends BTUiGetDraftAnalysisResponse
    {
        // Construct a new object of the same type and with the same data as this object.
        @Override
        public Unknown2581 clone()
        {
            Unknown2581 cloneOfThis;
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                cloneOfThis = new Unknown2581();
                cloneOfThis.copyData(this);
            }
            return cloneOfThis;
        }
        /**
         * Do a deep compare of this object to the "otherObject".
         *
         * @param otherObject The object to which to compare.
         *
         * Returns true only if otherObject is this same object.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject)
        {
            // Unknown types compare equal only by identity, because their content was never
            // interpreted.
            return this == otherObject;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
