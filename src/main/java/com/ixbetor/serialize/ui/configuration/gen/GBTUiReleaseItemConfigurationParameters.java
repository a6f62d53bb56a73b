/*
 * Holds a list of item id strings and a list of BTMConfigurationParameter objects directly on
 * BTAbstractSerializableMessage, and moves both to and from BTInputStream and BTOutputStream. Each
 * list is written as an array, the parameters as one polymorphic object per element, and read back
 * into fresh ArrayLists. No base fields take part: copyData copies only the two lists, and
 * writeDataNonpolymorphic writes nothing after them. Setters reject null and return the concrete
 * BTUiReleaseItemConfigurationParameters for chaining.
 */
package com.ixbetor.serialize.ui.configuration.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.ui.configuration.BTUiReleaseItemConfigurationParameters;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiReleaseItemConfigurationParameters extends BTAbstractSerializableMessage
{
    public static final String ITEMIDS = "itemIds";
    /**
     * Never null. Element order is kept through writing and reading, and deepEquals compares it.
     */
    private List<String> itemIds_ = new ArrayList<>();
    public static final int FIELD_INDEX_ITEMIDS = 0x9b3000;

    public List<String> getItemIds() { return itemIds_; }
    /**
     * Stores the given list itself, so the caller's later changes show through. Null throws
     * NullPointerException.
     */
    public  BTUiReleaseItemConfigurationParameters setItemIds(List<String> newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        itemIds_ = newValue;
        return (BTUiReleaseItemConfigurationParameters)this;
    }
    public static final String CONFIGURATIONPARAMETERS = "configurationParameters";
    private List<BTMConfigurationParameter> configurationParameters_ = new ArrayList<>();
    public static final int FIELD_INDEX_CONFIGURATIONPARAMETERS = 0x9b3001;

    public List<BTMConfigurationParameter> getConfigurationParameters() { return configurationParameters_; }
    /**
     * Same null rule and chained return as setItemIds.
     */
    public  BTUiReleaseItemConfigurationParameters setConfigurationParameters(List<BTMConfigurationParameter> newValue)
    {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        configurationParameters_ = newValue;
        return (BTUiReleaseItemConfigurationParameters)this;
    }
    @Override
    public BTUiReleaseItemConfigurationParameters clone()
    {
        // The construction mode is held across construct-and-copy and released by
        // try-with-resources even if copyData throws.
        try(BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiReleaseItemConfigurationParameters newSerializable = new BTUiReleaseItemConfigurationParameters();
            newSerializable.copyData(this);
            return newSerializable;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        // There is no super.copyData call; only the two lists are taken. itemIds goes into a new
        // ArrayList, so adding to either list later leaves the other unchanged, and the shared
        // strings are immutable.
        final GBTUiReleaseItemConfigurationParameters sourceTyped = (GBTUiReleaseItemConfigurationParameters)source;
        itemIds_ = new ArrayList<>(sourceTyped.itemIds_);
        configurationParameters_ = cloneList(sourceTyped.configurationParameters_);
    }

    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        // The fields come first; without flexible base classes nothing else follows for this type.
        GBTUiReleaseItemConfigurationParameters.readDataNonpolymorphic(stream, this);
        if (!stream.supportsFlexibleBaseClasses())
        {
            return;
        }

        // No base class sections are read for this type; skip any present
        int currentClass;
        while ((currentClass = stream.enterClass()) != 0)
        {
            switch (currentClass)
            {
            default:
                stream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiReleaseItemConfigurationParameters o) throws IOException
    {
        if (stream.enterField("itemIds", 0, (byte) 9))
        {
            // The list is presized from the count enterArray returns and assigned only after every
            // element is read, so a failed read leaves the old list.
            final int size = stream.enterArray();
            List<String> cv = new ArrayList<String>(size);
            for (int loopIndex = 0; loopIndex < size; loopIndex++)
            {
                cv.add(stream.readString());
            }
            o.itemIds_ = cv;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // An absent field gives an empty list, matching the writer, which omits empty lists
            // outside export mode.
            o.itemIds_ = new ArrayList<>();
        }
        if (stream.enterField("configurationParameters", 1, (byte) 9))
        {
            final int size = stream.enterArray();
            List<BTMConfigurationParameter> cv = new ArrayList<BTMConfigurationParameter>(size);
            for (int loopIndex = 0; loopIndex < size; loopIndex++)
            {
                // Each parameter sits in its own object and is read through readPolymorphic with
                // BTMConfigurationParameter as the expected type.
                stream.enterObject();
                BTMConfigurationParameter value = stream.readPolymorphic(BTMConfigurationParameter.class, true);
                stream.exitObject();
                cv.add(value);
            }
            o.configurationParameters_ = cv;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // Same empty-list default as itemIds when the field is absent.
            o.configurationParameters_ = new ArrayList<>();
        }

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiReleaseItemConfigurationParameters o)
    {
        // Same empty lists as the field initializers.
        o.itemIds_ = new ArrayList<>();
        o.configurationParameters_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        GBTUiReleaseItemConfigurationParameters.writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, final GBTUiReleaseItemConfigurationParameters o, boolean writeAsBase) throws IOException
    {
        // Only when written as a base does this open a section, tagged 2483.
        if (writeAsBase) stream.enterClass(2483);
        // Empty lists are skipped unless exporting and read back as empty, so an itemIds of []
        // round-trips unchanged. The index loop writes elements in list order.
        if ((o.itemIds_ != null && !o.itemIds_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("itemIds", 0, (byte) 9);
            stream.enterArray(o.itemIds_.size());
            for (int arrayIndex = 0; arrayIndex < o.itemIds_.size(); arrayIndex++)
            {
                stream.writeString(o.itemIds_.get(arrayIndex));
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((o.configurationParameters_ != null && !o.configurationParameters_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField("configurationParameters", 1, (byte) 9);
            stream.enterArray(o.configurationParameters_.size());
            for (int arrayIndex = 0; arrayIndex < o.configurationParameters_.size(); arrayIndex++)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.configurationParameters_.get(arrayIndex));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // There is no base to write, so for a top-level write the two exitClass calls follow each
        // other directly.
        stream.exitClass();

        if (!writeAsBase) stream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        // Identity short-cut first, then the superclass check. itemIds uses List.equals, which is
        // order-sensitive, so [a, b] and [b, a] differ.
        if (!super.deepEquals(other)) return false;
        final GBTUiReleaseItemConfigurationParameters otherTyped = (GBTUiReleaseItemConfigurationParameters)other;
        // List <STRING>    itemIds_
        if (!itemIds_.equals(otherTyped.itemIds_)) return false;
        // List <any type>    configurationParameters_
        {
            // Parameters are compared position by position after a size check. Null matches only
            // null, and other elements use deepEquals, so [p, q] against [q, p] fails unless p
            // deepEquals q.
            int size = otherTyped.configurationParameters_.size();
            if (configurationParameters_.size() != size) return false;
            for (int loopIndex = 0; loopIndex < size; loopIndex++)
            {
                if (configurationParameters_.get(loopIndex) == null)
                {
                    if (otherTyped.configurationParameters_.get(loopIndex) != null) return false;
                }
                else
                {
                    if (!configurationParameters_.get(loopIndex).deepEquals(otherTyped.configurationParameters_.get(loopIndex))) return false;
                }
            }
        }
        return true;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Base mappings plus identity mappings for both lists, wrapped unmodifiable so the shared
        // static map cannot change.
        Map<String, String> fieldNamesToExportNames = new HashMap<>();
        fieldNamesToExportNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportNames.put("itemIds", "itemIds");
        fieldNamesToExportNames.put("configurationParameters", "configurationParameters");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportNames);
    }

    // Concrete subclass that reports itself as an unknown class
    public static final class Unknown2483 extends BTUiReleaseItemConfigurationParameters
    {
        @Override
        public GBTUiReleaseItemConfigurationParameters.Unknown2483 clone()
        {
            // Overridden so the copy stays an Unknown2483 instead of a plain
            // BTUiReleaseItemConfigurationParameters.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTUiReleaseItemConfigurationParameters.Unknown2483 newSerializable = new GBTUiReleaseItemConfigurationParameters.Unknown2483();
                newSerializable.copyData(this);
                return newSerializable;
            }
        }


        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to itself; neither list is compared.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {return true;}
    }
}
