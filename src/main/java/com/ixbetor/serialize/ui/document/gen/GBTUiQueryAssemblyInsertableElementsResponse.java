/*
 * Holds the reply to an assembly insertable-elements query: a list of insertable items, a
 * string-keyed map of polymorphic values, and two strings. Every setter rejects null and returns
 * the object cast to BTUiQueryAssemblyInsertableElementsResponse, so instances are expected to be
 * of that concrete subclass. writeData and readData delegate to static helpers that handle the
 * four fields in a fixed wire order, 0 to 3. Fields still at their default (empty list, empty map,
 * empty string) are skipped on write unless the stream is in export mode. On read, absent fields
 * are restored to those same defaults, so a skipped field reads back equal. clone builds a fresh
 * subclass instance and fills it through copyData, and deepEquals compares field by field.
 */
package com.ixbetor.serialize.ui.document.gen;

@SuppressWarnings("unused")
public abstract class GBTUiQueryAssemblyInsertableElementsResponse extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Maps each field-name constant to its export name. It is built once in the static block from
     * the parent's map plus this class's four entries, then wrapped read-only.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final java.lang.String CONTENTS = "contents";
    private java.util.List<com.ixbetor.serialize.ui.document.BTUiBaseInsertable> contents_;
    public static final java.lang.String CONFIGURATION = "configuration";
    private java.util.Map<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> configuration_;
    public static final java.lang.String UPDATEDTHUMBNAILURI = "updatedThumbnailUri";
    private java.lang.String updatedThumbnailUri_;
    public static final java.lang.String CONFIGURATIONKEY = "configurationKey";
    private java.lang.String configurationKey_;
    
    /**
     * The four indices run consecutively in wire order: contents 2322432 is field 0, configuration
     * 2322433 is 1, updatedThumbnailUri 2322434 is 2, and configurationKey 2322435 is 3.
     */
    public static final int FIELD_INDEX_CONFIGURATION = 2322433;
    public static final int FIELD_INDEX_CONFIGURATIONKEY = 2322435;
    public static final int FIELD_INDEX_CONTENTS = 2322432;
    public static final int FIELD_INDEX_UPDATEDTHUMBNAILURI = 2322434;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        // Parent entries go in first, so a local key equal to a parent key would replace the
        // parent's export name.
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(CONFIGURATIONKEY, "configurationKey");
        tempMap.put(CONTENTS, "contents");
        tempMap.put(CONFIGURATION, "configuration");
        tempMap.put(UPDATEDTHUMBNAILURI, "updatedThumbnailUri");
        
        // Wrapping in unmodifiableMap makes any later put on the shared static map throw instead
        // of changing it for every user.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
    
    /**
     * These defaults are the same values readDataNonpolymorphic assigns for absent fields and that
     * writeDataNonpolymorphic treats as nothing to write. A new, unfilled message therefore
     * serializes to no field data outside export mode.
     */
    public GBTUiQueryAssemblyInsertableElementsResponse()
    {
        super();
        contents_ = new java.util.ArrayList<com.ixbetor.serialize.ui.document.BTUiBaseInsertable>();
        configuration_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue>();
        updatedThumbnailUri_ = "";
        configurationKey_ = "";
    }
    
    public java.util.List<com.ixbetor.serialize.ui.document.BTUiBaseInsertable> getContents()
    {
        // Returns the stored list itself, so changes made through it alter this message and what
        // it later writes.
        return contents_;
    }
    
    /**
    * @see #getContents()
    * returns this to allow a fluent builder pattern
    */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse setContents(final java.util.List<com.ixbetor.serialize.ui.document.BTUiBaseInsertable> contents)
    {
        // Refusing null keeps the invariant that all four fields are non-null, which deepEquals
        // relies on when it calls size() and equals() without checks.
        if (contents == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's list by reference, with no copy.
        contents_ = contents;
        // The cast succeeds only when this object is a
        // BTUiQueryAssemblyInsertableElementsResponse; any other subclass would get a
        // ClassCastException here.
        return (com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse)this;
    }
    
    public java.util.Map<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> getConfiguration()
    {
        return configuration_;
    }
    
    /**
    * @see #getConfiguration()
    * returns this to allow a fluent builder pattern
    */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse setConfiguration(final java.util.Map<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> configuration)
    {
        if (configuration == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configuration_ = configuration;
        return (com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse)this;
    }
    
    public java.lang.String getUpdatedThumbnailUri()
    {
        return updatedThumbnailUri_;
    }
    
    /**
    * @see #getUpdatedThumbnailUri()
    * returns this to allow a fluent builder pattern
    */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse setUpdatedThumbnailUri(final java.lang.String updatedThumbnailUri)
    {
        if (updatedThumbnailUri == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        updatedThumbnailUri_ = updatedThumbnailUri;
        return (com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse)this;
    }
    
    public java.lang.String getConfigurationKey()
    {
        return configurationKey_;
    }
    
    /**
    * @see #getConfigurationKey()
    * returns this to allow a fluent builder pattern
    */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse setConfigurationKey(final java.lang.String configurationKey)
    {
        if (configurationKey == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        configurationKey_ = configurationKey;
        return (com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse clone()
    {
        // The construction mode is set for the duration of the try block, covering both the
        // constructor call and copyData. The resource is closed on return or on an exception.
        try (var x = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse clonedUiQueryAssemblyInsertableElementsResponse = new com.ixbetor.serialize.ui.document.BTUiQueryAssemblyInsertableElementsResponse();
            clonedUiQueryAssemblyInsertableElementsResponse.copyData(this);
            return clonedUiQueryAssemblyInsertableElementsResponse;
        }
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage otherSerializableMessage)
    {
        // The cast throws ClassCastException if the argument is not of this generated type.
        final com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElementsResponse other = (com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElementsResponse) otherSerializableMessage;
        this.contents_ = cloneList(other.contents_);
        this.configuration_ = cloneMap(other.configuration_);
        // Strings are immutable, so assigning the reference is enough.
        this.updatedThumbnailUri_ = other.updatedThumbnailUri_;
        this.configurationKey_ = other.configurationKey_;
    }
    
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own fields come first on the stream, before any class sections.
        readDataNonpolymorphic(inputStream, this);
        
        // Streams without flexible base classes carry nothing after the fields, so reading stops
        // here.
        if(!inputStream.supportsFlexibleBaseClasses())
        {
            return;
        }
        
        // Reads class sections until the stream reports id 0. No id is handled here, so every
        // section found is skipped through exitClass.
        while (true)
        {
            final int classId = inputStream.enterClass();
            if(classId == 0)
            {
                break;
            }
            
            switch (classId)
            {
                default:
                    inputStream.exitClass();
            }
        }
    }
    
    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inputStream, final com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElementsResponse currentRecord) throws java.io.IOException
    {
        // enterField returns false when the field is missing. Its arguments are the name, the wire
        // number (0 here, matching the write side) and a type code.
        if (inputStream.enterField(CONTENTS, 0, (byte)9))
        {
            final int numElementscontents = inputStream.enterArray();
            // The list is presized to the element count, for example 3 for three insertables.
            final java.util.ArrayList<com.ixbetor.serialize.ui.document.BTUiBaseInsertable> tempList = new java.util.ArrayList<com.ixbetor.serialize.ui.document.BTUiBaseInsertable>(numElementscontents);
            for(int i = 0; i < numElementscontents; i++)
            {
                inputStream.enterObject();
                com.ixbetor.serialize.ui.document.BTUiBaseInsertable element;
                // The value is read as the declared base type, but the stream may return any
                // subtype of it.
                element = inputStream.readPolymorphic(com.ixbetor.serialize.ui.document.BTUiBaseInsertable.class, true);
                inputStream.exitObject();
                tempList.add(element);
            }
            // The new list is assigned only after every element has been read. An IOException
            // part-way through therefore leaves the previous contents_ in place.
            currentRecord.contents_ = tempList;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            currentRecord.contents_ = new java.util.ArrayList<com.ixbetor.serialize.ui.document.BTUiBaseInsertable>();
        }
        
        if (inputStream.enterField(CONFIGURATION, 1, (byte)10))
        {
            // The map is carried as an array of entry objects, each holding a "key" field and a
            // "value" field. Both fields use index -1 and type -1 rather than wire numbers.
            final int colSizeconfiguration = inputStream.enterArray();
            final java.util.Map<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> tempMap = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue>();
            for(int i = 0; i < colSizeconfiguration; i++)
            {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte)-1);
                final java.lang.String keyconfiguration = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte)-1);
                inputStream.enterObject();
                final com.ixbetor.serialize.fsvalue.BTFSValue valueconfiguration = inputStream.readPolymorphic(com.ixbetor.serialize.fsvalue.BTFSValue.class, true);
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                // If a key repeats, the later entry replaces the earlier one, so the map can end
                // up smaller than colSizeconfiguration.
                tempMap.put(keyconfiguration, valueconfiguration);
            }
            currentRecord.configuration_ = tempMap;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            currentRecord.configuration_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue>();
        }
        
        if (inputStream.enterField(UPDATEDTHUMBNAILURI, 2, (byte)7))
        {
            currentRecord.updatedThumbnailUri_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            currentRecord.updatedThumbnailUri_ = "";
        }
        
        if (inputStream.enterField(CONFIGURATIONKEY, 3, (byte)7))
        {
            currentRecord.configurationKey_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            currentRecord.configurationKey_ = "";
        }
        // Closes this class's field section; writeDataNonpolymorphic likewise ends its fields with
        // exitClass.
        inputStream.exitClass();
    }
    
    @SuppressWarnings("unchecked")
    protected static void initNonpolymorphic(final com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElementsResponse currentRecord)
    {
        // Resets all fields to the constructor defaults. This is for a caller whose stream lacked
        // this class's section, as GBTUiQueryInsertables.readData does for its own base.
        currentRecord.contents_ = new java.util.ArrayList<com.ixbetor.serialize.ui.document.BTUiBaseInsertable>();
        currentRecord.configuration_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue>();
        currentRecord.updatedThumbnailUri_ = "";
        currentRecord.configurationKey_ = "";
    }
    
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        // superWritten is false because this object is written as itself, not as the base part of
        // another class.
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out, final com.ixbetor.serialize.ui.document.gen.GBTUiQueryAssemblyInsertableElementsResponse record, final boolean superWritten) throws java.io.IOException
    {
        // Only when written as a base part does this class open its own section, with id 567.
        if (superWritten)
        {
            out.enterClass(567);
        }
        
        // An empty list is omitted outside export mode, and the reader then builds an empty list,
        // so the result is the same. Export mode writes the field even when it is empty.
        if ((record.contents_ != null && !record.contents_.isEmpty()) || out.isExportMode())
        {
            out.enterField(CONTENTS, 0, (byte)9);
            out.enterArray(record.contents_.size());
            for(int i = 0; i < record.contents_.size(); i++)
            {
                out.enterObject(true);
                out.writePolymorphic(record.contents_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        
        if ((record.configuration_ != null && !record.configuration_.isEmpty()) || out.isExportMode())
        {
            out.enterField(CONFIGURATION, 1, (byte)10);
            out.enterArray(record.configuration_.size());
            // HashMap iteration order is unspecified, so entries may appear on the wire in any
            // order; the reader puts them into a map and does not depend on that order.
            for(java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.fsvalue.BTFSValue> entry : record.configuration_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte)-1);
                // The value is wrapped with enterObject(true) and writePolymorphic, the
                // counterpart of readPolymorphic on the read side, while the entry wrapper uses
                // enterObject(false).
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        
        // An empty string is the default and is skipped unless exporting; the reader restores ""
        // when the field is absent.
        if (!"".equals(record.updatedThumbnailUri_) || out.isExportMode())
        {
            out.enterField(UPDATEDTHUMBNAILURI, 2, (byte)7);
            out.writeString(record.updatedThumbnailUri_);
            out.exitField();
        }
        
        if (!"".equals(record.configurationKey_) || out.isExportMode())
        {
            out.enterField(CONFIGURATIONKEY, 3, (byte)7);
            out.writeString(record.configurationKey_);
            out.exitField();
        }
        // Closes this class's field section. A top-level write, with superWritten false, then
        // closes one more class level.
        out.exitClass();
        if(!superWritten)
        {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage x)
    {
        // Identity is a shortcut: an object always equals itself.
        if(this == x)
        {
            return true;
        }
        // The base comparison must pass before this class's own fields are compared.
        if (!super.deepEquals(x))
        {
            return false;
        }
        final GBTUiQueryAssemblyInsertableElementsResponse other = (GBTUiQueryAssemblyInsertableElementsResponse)x;
        // Lists are compared position by position, so the same items in a different order are not
        // equal.
        int listSizecontents = other.contents_.size();
        if (contents_.size() != listSizecontents)
        {
            return false;
        }
        for(int i = 0; i < listSizecontents; i++)
        {
            com.ixbetor.serialize.ui.document.BTUiBaseInsertable temp_contents_ = contents_.get(i);
            com.ixbetor.serialize.ui.document.BTUiBaseInsertable temp_other_contents_ = other.contents_.get(i);
            // A null element matches only a null element at the same position; otherwise the
            // element's own deepEquals decides.
            if (temp_contents_ == null)
            {
                if (temp_other_contents_ != null)
                {
                    return false;
                }
            }
            else if (!temp_contents_.deepEquals(temp_other_contents_))
            {
                return false;
            }
        }
        // Equal sizes together with every key of other being present here mean the two key sets
        // are identical, so no reverse check is needed.
        if (configuration_.size() != other.configuration_.size())
        {
            return false;
        }
        for(java.lang.String key : other.configuration_.keySet())
        {
            if (!configuration_.containsKey(key))
            {
                return false;
            }
            com.ixbetor.serialize.fsvalue.BTFSValue temp_configuration_ = configuration_.get(key);
            com.ixbetor.serialize.fsvalue.BTFSValue temp_other_configuration_ = other.configuration_.get(key);
            if (temp_configuration_ == null)
            {
                if (temp_other_configuration_ != null)
                {
                    return false;
                }
            }
            else if (!temp_configuration_.deepEquals(temp_other_configuration_))
            {
                return false;
            }
        }
        // Plain value equality is enough here, because both strings are non-null by the class
        // invariant.
        if (!updatedThumbnailUri_.equals(other.updatedThumbnailUri_))
        {
            return false;
        }
        if (!configurationKey_.equals(other.configurationKey_))
        {
            return false;
        }
        return true;
    }
}
