package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiGetNamedViewsResponse;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Response for getting all named views for an entity
 */
public abstract class GBTUiGetNamedViewsResponse extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final int FIELD_INDEX_NAMEDVIEWS = 3821568;
    public static final java.lang.String NAMEDVIEWS = "namedViews";
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> fieldMappings = new java.util.HashMap<String, String>();
        // Inherited mappings are copied first, then this field is added under its own name. The
        // result cannot be modified afterwards.
        fieldMappings.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldMappings.put(NAMEDVIEWS, NAMEDVIEWS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES  = java.util.Collections.unmodifiableMap(fieldMappings);
    }


    /**
     * @return Map<String, BTViewData>
     * 3821568
     */
    public java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTViewData> getNamedViews()
    {
        // Returns the stored map itself, not a copy, so changes made through it alter this
        // message.
        return namedViews_;
    }

    /**
     * @param namedViews 
     * 3821568
     * @return this instance
     */

    // 3821568
    public BTUiGetNamedViewsResponse setNamedViews(java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTViewData> namedViews)
    {
        // Null is rejected; an empty map is how "no views" is expressed. The given map is kept by
        // reference, so later changes by the caller show up in this message.
        if(namedViews == null)
          throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        this.namedViews_ = namedViews;
        return (BTUiGetNamedViewsResponse)this;
    }

    /**
     * Default constructor
     */
    public GBTUiGetNamedViewsResponse()
    {
        super();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetNamedViewsResponse setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetNamedViewsResponse)this;
    }
    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetNamedViewsResponse setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetNamedViewsResponse)this;
    }

    /**
     * Creates a clone of this object via copy
     * Calls {@link BTUiGetNamedViewsResponse#copyData(BTSerializableMessage)} to copy the data of member variables
     * @return new BTUiGetNamedViewsResponse that is a clone of this object
     */
    @Override
    public BTUiGetNamedViewsResponse clone() {
        try (BTConstructionMode constuctionMode = BTConstructionMode.setSerializing())
        {
            BTUiGetNamedViewsResponse toReturn = new BTUiGetNamedViewsResponse();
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
        // otherBase must be a GBTUiGetNamedViewsResponse or the cast throws. The map is then
        // replaced by the result of cloneMap instead of being shared with other.
        GBTUiGetNamedViewsResponse other = (GBTUiGetNamedViewsResponse)otherBase;
        {
            // Generate a clone of this field
            this.namedViews_ = cloneMap(other.namedViews_);
        }
    }

    /**
     * Read the data of this object from the BTInputStream
     * Reads fields of this object and then the fields of its parent classes
     * @param in the stream from which to read data
     */
    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Own fields are read first, then base-class sections, mirroring the write order.
        readDataNonpolymorphic(in, this);
        boolean baseClassRead = false;
        int baseClassId;
        if(in.supportsFlexibleBaseClasses())
        {
            // Reads until enterClass returns 0. Any id other than 12 is exited without reading, so
            // an unknown base section is skipped.
            while((baseClassId = in.enterClass()) != 0)
            {
                switch(baseClassId)
                {
                case 12:

                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    baseClassRead = true;

                    break;
                default:
                    //Base class seen was not recognized
                    in.exitClass();

                }
            }
            if(!baseClassRead)
                //Base class missing from serialization, init members of this and it's ancestors
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
            //Does not support flexible base classes, assume base class is present
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in, this);
    }

    /**
     * Read the fields of this class directly from the BTInputStream, do not call any other serialize functions
     * If this object's superclasses are known, their read methods must also be called with the same instance of BTInputStream
     * @param in the stream from which to read data
     * @param o the instance of this class to read data into
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiGetNamedViewsResponse o) throws java.io.IOException
    {
        // Type 10 at position 0 must match the enterField call in writeDataNonpolymorphic. Each
        // array element is an object holding a "key" string field, then a "value" field with a
        // polymorphic BTViewData.
        if(in.enterField(NAMEDVIEWS , 0, (byte) 10))
        {
            int numMapEntries = in.enterArray();
            java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTViewData> nullValueMap =
                new java.util.HashMap<java.lang.String, com.ixbetor.serialize.graphics.BTViewData>();
            for(int i = 0; i < numMapEntries; ++i)
            {
                in.enterObject();
                in.enterField("key", (byte) - 1, (byte)-1);
                java.lang.String key = in.readString();
                in.exitField();
                in.enterField("value", (byte) - 1, (byte)-1);
                in.enterObject();
                com.ixbetor.serialize.graphics.BTViewData value = null;
                value =  (com.ixbetor.serialize.graphics.BTViewData) in.readPolymorphic(com.ixbetor.serialize.graphics.BTViewData.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                // A repeated key replaces the earlier value, so the map can end up with fewer
                // entries than numMapEntries.
                nullValueMap.put(key, value);
            }
            // The field is assigned only after every entry is read. A read that throws partway
            // leaves the previous map untouched.
            o.namedViews_ = nullValueMap;

            in.exitArray();
            in.exitField();
        }
        else
        {
            //Could not find field, populate with default values
            o.namedViews_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.graphics.BTViewData>();
        }
        // Closes this class's section on both the found and missing paths.
        in.exitClass();
    }

    /**
     * Initialize this class's data to default values
     * @param o the instance of this class to initialize
     */
    protected static void initNonpolymorphic(GBTUiGetNamedViewsResponse o)
    {
        // The default is an empty map, never null, matching the setter's ban on null.
        o.namedViews_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.graphics.BTViewData>();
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
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiGetNamedViewsResponse o, boolean callSuper) throws java.io.IOException
    {
        if (callSuper)
        {
            out.enterClass(933);
        }
        // An empty map is left out outside export mode. The reader turns a missing field into an
        // empty map, so emptiness survives a round trip. Example: with 2 views, enterArray(2) is
        // followed by 2 entry objects, each written as "key" then "value".
        if ((o.namedViews_ != null && !o.namedViews_.isEmpty()) || out.isExportMode())
        {
            out.enterField(NAMEDVIEWS, 0, (byte) 10);
            out.enterArray(o.namedViews_.size());
            for(java.util.Map.Entry<java.lang.String, com.ixbetor.serialize.graphics.BTViewData> entry : o.namedViews_.entrySet())
            {
                out.enterObject(false);
                out.enterField("key", (byte) - 1, (byte)-1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", (byte) - 1, (byte)-1);
                // The value is entered with true and written polymorphically, so its concrete
                // subclass travels with it. The key's wrapping object uses false.
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        out.exitClass();

            // Base-class fields are written after this class's section is closed, with callSuper
            // true.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(out, o, true);

        if (!callSuper)
        {
            out.exitClass();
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
        GBTUiGetNamedViewsResponse other = (GBTUiGetNamedViewsResponse)otherBase;
        // Equal sizes, plus every key of other being present in this, means both maps hold the
        // same key set. One pass over other's keys is therefore enough.
        if (this.namedViews_.size() != other.namedViews_.size())
            return false;
        for (java.lang.String key : other.namedViews_.keySet())
        {
            if (!this.namedViews_.containsKey(key))
                return false;
            // A null value matches only a null value under the same key in other.
            if (this.namedViews_.get(key) == null)
            {
                if (other.namedViews_.get(key) != null)
                    return false;
            }
            else
                if (!this.namedViews_.get(key).deepEquals(other.namedViews_.get(key)))
                    return false;
        }

        return true;
    }

    private java.util.Map<java.lang.String, com.ixbetor.serialize.graphics.BTViewData> namedViews_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.graphics.BTViewData>();

}
