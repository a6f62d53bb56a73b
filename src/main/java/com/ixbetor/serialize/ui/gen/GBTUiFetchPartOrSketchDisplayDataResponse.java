/*
 * Converts a response object holding a map from string keys to polymorphic BTInsertableDisplayData
 * values to and from BTInputStream and BTOutputStream, and supports deep comparison and copying.
 * The map is the only state, and every method reads or replaces it. The writer and the reader must
 * agree on the same layout: the field, then an array whose entries are objects with "key" and
 * "value" fields, then exitClass. readData reads this class's section and then skips any further
 * class sections the stream offers. writeData writes with baseClassIsUnknown set to false, which
 * closes the class scope twice.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.BTInsertableDisplayData;
import com.ixbetor.serialize.ui.BTUiFetchPartOrSketchDisplayDataResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated serialization base for the response carrying display data of parts or sketches.
 */
public abstract class GBTUiFetchPartOrSketchDisplayDataResponse extends BTAbstractSerializableMessage
{

    // Serialized name of the map member
    public static final String PARTORSKETCHFEATUREIDTOGRAPHICSDATA = "partOrSketchFeatureIdToGraphicsData";

    // Global index of the map member
    public static final int FIELD_INDEX_PARTORSKETCHFEATUREIDTOGRAPHICSDATA = 7262208;

    // Map of field names to the names used for export.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Builds the export name map from the superclass entries plus this class's member, as an immutable view.
    static {
        Map<String, String> fieldToName = new HashMap<String, String>();
        fieldToName.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The member is exported under its own serialized name, so the entry maps the name to
        // itself.
        fieldToName.put(PARTORSKETCHFEATUREIDTOGRAPHICSDATA, PARTORSKETCHFEATUREIDTOGRAPHICSDATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldToName);
    }

    /**
     * Starts as an empty map, and the setter rejects null, so readers normally find an empty map
     * rather than null.
     */
    private Map<String, BTInsertableDisplayData> partOrSketchFeatureIdToGraphicsData_;


    public GBTUiFetchPartOrSketchDisplayDataResponse()
    {
        partOrSketchFeatureIdToGraphicsData_ = new HashMap<String, BTInsertableDisplayData>();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage newOther)
    {
        // The same instance is equal without walking the map.
        if (this == newOther)
            return true;

        // The map is compared only after the superclass comparison succeeds; the cast below then
        // treats newOther as this type.
        if (!super.deepEquals(newOther))
            return false;
        final GBTUiFetchPartOrSketchDisplayDataResponse other = (GBTUiFetchPartOrSketchDisplayDataResponse) newOther;
        // Equal sizes plus every key of other being present here make the key sets identical. For
        // example, if both maps have size 2 and other holds {a, b}, this map must contain a and b.
        if (this.partOrSketchFeatureIdToGraphicsData_.size() != other.partOrSketchFeatureIdToGraphicsData_.size())
        {
            return false;
        }
        else
        {
            for (String key : other.partOrSketchFeatureIdToGraphicsData_.keySet())
            {
                if(!this.partOrSketchFeatureIdToGraphicsData_.containsKey(key)) {
                    return false;
                }
                final BTInsertableDisplayData thisMapElement = this.partOrSketchFeatureIdToGraphicsData_.get(key);
                final BTInsertableDisplayData otherMapElement = other.partOrSketchFeatureIdToGraphicsData_.get(key);
                // A null value matches only a null value; a non-null value delegates to its own
                // deepEquals, which compares nested data.
                if (thisMapElement == null)
                {
                    if (otherMapElement != null)
                    {
                        return false;
                    }
                }
                else if (!thisMapElement.deepEquals(otherMapElement))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the map of partOrSketchFeatureIdToGraphicsData
     */
    public Map<String, BTInsertableDisplayData> getPartOrSketchFeatureIdToGraphicsData()
    {
        return this.partOrSketchFeatureIdToGraphicsData_;
    }

    /**
     * Sets the map of partOrSketchFeatureIdToGraphicsData
     * @param partOrSketchFeatureIdToGraphicsData The map to set to partOrSketchFeatureIdToGraphicsData
     * @return This instance for method chaining
     */
    public BTUiFetchPartOrSketchDisplayDataResponse setPartOrSketchFeatureIdToGraphicsData(Map<String, BTInsertableDisplayData> partOrSketchFeatureIdToGraphicsData)
    {
        if (partOrSketchFeatureIdToGraphicsData == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's map is stored without a copy, so later changes the caller makes to it are
        // seen by this message.
        this.partOrSketchFeatureIdToGraphicsData_ = partOrSketchFeatureIdToGraphicsData;
        // Returns the concrete subclass type so that calls can be chained.
        return (BTUiFetchPartOrSketchDisplayDataResponse)this;
    }

    @Override
    public BTUiFetchPartOrSketchDisplayDataResponse clone()
    {
        // The construction mode is set for the duration of the copy, and try-with-resources
        // restores it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiFetchPartOrSketchDisplayDataResponse message = new BTUiFetchPartOrSketchDisplayDataResponse();
            message.copyData(this);
            return message;
        }
    }

    @Override
    public void copyData(BTSerializableMessage newOther)
    {
        final GBTUiFetchPartOrSketchDisplayDataResponse other = (GBTUiFetchPartOrSketchDisplayDataResponse) newOther;
        // Replaces the whole map with a clone of other's map rather than merging into the existing
        // entries.
        this.partOrSketchFeatureIdToGraphicsData_ = cloneMap(other.partOrSketchFeatureIdToGraphicsData_);
    }

    /**
     * Resets the members of this class to their defaults.
     */
    protected static void initNonpolymorphic(GBTUiFetchPartOrSketchDisplayDataResponse message)
    {
        message.partOrSketchFeatureIdToGraphicsData_ = new HashMap<String, BTInsertableDisplayData>();
    }

    /**
     * Reads the members of this class from the stream, without the polymorphic type header.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiFetchPartOrSketchDisplayDataResponse message) throws IOException
    {
        // When the field is missing from the stream, the else branch leaves an empty map, matching
        // what the writer skips for an empty map.
        if (inputStream.enterField(PARTORSKETCHFEATUREIDTOGRAPHICSDATA, 0, (byte)10))
        {
            int numElements = inputStream.enterArray();
            Map<String, BTInsertableDisplayData> map = new HashMap<String, BTInsertableDisplayData>();
            for (int i = 0; i < numElements; ++i)
            {
                // Each array element is an object with a "key" field and a "value" field, entered
                // and exited in the same order the writer emits them.
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte)-1);
                String key = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte)-1);
                inputStream.enterObject();
                // The value is read polymorphically, so subclasses of BTInsertableDisplayData come
                // back as their own types.
                BTInsertableDisplayData value = inputStream.readPolymorphic(BTInsertableDisplayData.class, true);
                inputStream.exitObject();
                inputStream.exitField();
                inputStream.exitObject();
                // If a key appears twice in the stream, the later value overwrites the earlier
                // one.
                map.put(key, value);
            }
            message.partOrSketchFeatureIdToGraphicsData_ = map;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            message.partOrSketchFeatureIdToGraphicsData_ = new HashMap<String, BTInsertableDisplayData>();
        }
        // Closes this class's section whether or not the field was present.
        inputStream.exitClass();
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        // Streams that allow flexible base classes may hold more class sections; each is entered
        // and exited unread until enterClass returns 0.
        if (inputStream.supportsFlexibleBaseClasses()) {
            while (inputStream.enterClass() != 0) {
                inputStream.exitClass();
            }
        }
    }

    /**
     * Writes the members of this class to the stream, without the polymorphic type header.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiFetchPartOrSketchDisplayDataResponse message, boolean baseClassIsUnknown) throws IOException
    {
        if (baseClassIsUnknown)
        {
            // Written as a superclass: open this class's section with its class id
            outputStream.enterClass(1773);
        }
        // An empty map is written as nothing unless in export mode; on reading, that absence
        // yields an empty map again.
        if ((message.partOrSketchFeatureIdToGraphicsData_ != null && !message.partOrSketchFeatureIdToGraphicsData_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(PARTORSKETCHFEATUREIDTOGRAPHICSDATA, 0, (byte)10);
            // The entry count goes first so that the reader knows how many entry objects follow.
            outputStream.enterArray(message.partOrSketchFeatureIdToGraphicsData_.size());
            for (Map.Entry<String, BTInsertableDisplayData> entry : message.partOrSketchFeatureIdToGraphicsData_.entrySet())
            {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte)-1);
                outputStream.writeString(entry.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte)-1);
                // Only the value object is opened with true, unlike the entry wrapper, and it is
                // followed by writePolymorphic so that the value's concrete type travels with it.
                outputStream.enterObject(true);
                outputStream.writePolymorphic(entry.getValue());
                outputStream.exitObject();
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        // When this class is written directly rather than as a superclass, one more class scope is
        // closed after this class's own section.
        if (!baseClassIsUnknown)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // Always writes as the concrete class, so no class id is emitted here and the second
        // exitClass runs.
        writeDataNonpolymorphic(outputStream, this, false);
    }

}
