/*
 * Holds a connection-analysis response made of a map from string keys to lists of
 * BTConnectionAnalysisDatum, a boolean flag and a list of strings, and moves them through stream
 * serialization, deep copying and deep comparison. readData reads this class's own fields first
 * and then the BTUiElementMessage base fields. writeDataNonpolymorphic writes in the same order:
 * own fields, then a class close, then the base fields. Setters return the concrete
 * BTUiGetConnectionAnalysisResponse type so calls can be chained. The collection setters reject
 * null, and every read or init path assigns fresh non-null collections, so the writers and
 * deepEquals can assume non-null containers.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.BTConnectionAnalysisDatum;
import com.ixbetor.serialize.ui.BTUiGetConnectionAnalysisResponse;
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

/**
 * abstract type: com.ixbetor.serialize.ui.gen.GBTUiGetConnectionAnalysisResponse
 *
 */
public abstract class GBTUiGetConnectionAnalysisResponse extends com.ixbetor.serialize.category.BTUiElementMessage
{
    /**
     * Each name string serves two purposes: it is the key passed to enterField when reading and
     * writing, and it is both the key and the value of its entry in the export-name map below.
     */
    static public final String ENDPOINTWITHMORETHANTWOCONNECTIONS = "endpointWithMoreThanTwoConnections";
    static public final String ENTITYIDTOCONNECTIONANALYSISDATUM = "entityIdToConnectionAnalysisDatum";
    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static public final String NOCONNECTIONEDGESOFFACES = "noConnectionEdgesOfFaces";
    static public final int FIELD_INDEX_ENDPOINTWITHMORETHANTWOCONNECTIONS = 21053441;
    static public final int FIELD_INDEX_ENTITYIDTOCONNECTIONANALYSISDATUM = 21053440;
    static public final int FIELD_INDEX_NOCONNECTIONEDGESOFFACES = 21053442;
    static {
        // Starts from the parent's export-name map and adds this class's three fields, each mapped
        // to itself. If a name repeats a parent key, the entry added here wins. The result is
        // wrapped unmodifiable so the shared static map cannot be changed at run time.
        Map<String, String> parentMap = com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        Map<String, String> map = new HashMap<>();
        map.putAll(parentMap);
        map.put(ENTITYIDTOCONNECTIONANALYSISDATUM, ENTITYIDTOCONNECTIONANALYSISDATUM);
        map.put(NOCONNECTIONEDGESOFFACES, NOCONNECTIONEDGESOFFACES);
        map.put(ENDPOINTWITHMORETHANTWOCONNECTIONS, ENDPOINTWITHMORETHANTWOCONNECTIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Concrete subclass whose isUnknownClass always returns true. It overrides clone so that a
     * copy keeps the Unknown5140 type instead of becoming a plain
     * BTUiGetConnectionAnalysisResponse.
     */
    static public final class Unknown5140 extends BTUiGetConnectionAnalysisResponse
    {
        /**
         * Called on an instance of Unknown5140 to create a copy of the instance.
         * @return a copy of the instance
         */
        @Override
        public Unknown5140 clone()
        {
            Unknown5140 cpy;
            // The new instance is built and filled inside the BTConstructionMode.setSerializing
            // scope. Try-with-resources closes that scope even if copyData throws.
            try (BTConstructionMode nonOwningSerializationAllocationScope = BTConstructionMode.setSerializing())
            {
                cpy = new Unknown5140();
                cpy.copyData(this);
            }
            return cpy;
        }
        
        /**
         * Called on an instance of Unknown5140 to determine if the instance is equal to another instance of the same type
         * This method should be overridden to do a true deep comparison for types for which is it's relevant.
         * @return true if the instances are equal, otherwise false
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality here is identity only, so two distinct Unknown5140 instances never compare
            // equal, even when they hold the same data.
            return this == other;
        }
        
        /**
         * Identify subclasses of BTUiGetConnectionAnalysisResponse which represent unknown classes.
         * @return true if the instance represents an unknown class
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    
    /**
     * These defaults (empty map, false, empty list) match what readDataNonpolymorphic assigns for
     * absent fields and what initNonpolymorphic sets.
     */
    private Map<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>> entityIdToConnectionAnalysisDatum_ = new HashMap<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>>();
    private boolean endpointWithMoreThanTwoConnections_ = false;
    private List<String> noConnectionEdgesOfFaces_ = new ArrayList<String>();
    
    /**
     * default constructor for GBTUiGetConnectionAnalysisResponse
     */
    public GBTUiGetConnectionAnalysisResponse()
    {
    }
    
    public Map<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>> getEntityIdToConnectionAnalysisDatum()
    {
        // Returns the live map, so changes a caller makes to it change this message and what it
        // will later write.
        return entityIdToConnectionAnalysisDatum_;
    }
    
    /**
     * Stores the caller's map by reference without copying it. The cast in the return line
     * succeeds only when this instance is a BTUiGetConnectionAnalysisResponse.
     */
    public BTUiGetConnectionAnalysisResponse setEntityIdToConnectionAnalysisDatum(final Map<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>> entityIdToConnectionAnalysisDatum)
    {
        if (entityIdToConnectionAnalysisDatum == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityIdToConnectionAnalysisDatum_ = entityIdToConnectionAnalysisDatum;
        return (BTUiGetConnectionAnalysisResponse)this;
    }
    
    public boolean getEndpointWithMoreThanTwoConnections()
    {
        return endpointWithMoreThanTwoConnections_;
    }
    
    public BTUiGetConnectionAnalysisResponse setEndpointWithMoreThanTwoConnections(final boolean endpointWithMoreThanTwoConnections)
    {
        endpointWithMoreThanTwoConnections_ = endpointWithMoreThanTwoConnections;
        return (BTUiGetConnectionAnalysisResponse)this;
    }
    
    public List<String> getNoConnectionEdgesOfFaces()
    {
        return noConnectionEdgesOfFaces_;
    }
    
    /**
     * Stores the caller's list by reference, like the map setter. Null is rejected so writers and
     * deepEquals never meet a null list.
     */
    public BTUiGetConnectionAnalysisResponse setNoConnectionEdgesOfFaces(final List<String> _noConnectionEdgesOfFaces)
    {
        if (_noConnectionEdgesOfFaces == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        noConnectionEdgesOfFaces_ = _noConnectionEdgesOfFaces;
        return (BTUiGetConnectionAnalysisResponse)this;
    }
    
    /**
     * Set the element ID for this message
     * @param elementId The element ID to set
     */
    @Override
    public BTUiGetConnectionAnalysisResponse setElementId(final String elementId)
    {
        // Overridden only to narrow the return type, which keeps chained setter calls typed as
        // BTUiGetConnectionAnalysisResponse.
        super.setElementId(elementId);
        return (BTUiGetConnectionAnalysisResponse)this;
    }
    
    /**
     * Set the message ID for this message
     * @param messageId The message ID to set
     */
    @Override
    public BTUiGetConnectionAnalysisResponse setMessageId(final String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetConnectionAnalysisResponse)this;
    }
    
    /**
     * Called on an instance of BTUiGetConnectionAnalysisResponse to create a copy of the instance.
     * @return a copy of the instance
     */
    @Override
    public BTUiGetConnectionAnalysisResponse clone()
    {
        BTUiGetConnectionAnalysisResponse cpy;
        try (BTConstructionMode nonOwningSerializationAllocationScope = BTConstructionMode.setSerializing())
        {
            // Always creates the base concrete type. Subclasses such as Unknown5140 override clone
            // to keep their own type.
            cpy = new BTUiGetConnectionAnalysisResponse();
            cpy.copyData(this);
        }
        return cpy;
    }
    
    /**
     * Called on an instance of BTUiGetConnectionAnalysisResponse to deep copy data from another instance.
     * @param other the instance to copy from
     */
    @Override
    @SuppressWarnings("unchecked")
    public void copyData(final BTSerializableMessage other)
    {
        // Base fields are copied first. The cast that follows throws ClassCastException when other
        // is not a GBTUiGetConnectionAnalysisResponse.
        super.copyData(other);
        GBTUiGetConnectionAnalysisResponse instance = (GBTUiGetConnectionAnalysisResponse)other;
        {
            // Builds a fresh map so the copy never shares the map object with the source. Each
            // value list is replaced by the result of cloneList, and the casts through Object
            // bridge the generic types, which is why unchecked warnings are suppressed.
            entityIdToConnectionAnalysisDatum_ = new HashMap<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>>();
            {
                Map<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>> mapCpy = instance.entityIdToConnectionAnalysisDatum_;
                for (String i0mapElementKey : mapCpy.keySet())
                {
                    List<? super com.ixbetor.serialize.display.BTConnectionAnalysisDatum> listCpy = new ArrayList<>();
                    List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum> list1Cpy = mapCpy.get(i0mapElementKey);
                    {
                        listCpy = (List<? super com.ixbetor.serialize.display.BTConnectionAnalysisDatum>)(Object)cloneList(list1Cpy);
                    }
                    entityIdToConnectionAnalysisDatum_.put(i0mapElementKey, (List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>)(Object)listCpy);
                }
            }
        }
        endpointWithMoreThanTwoConnections_ = instance.endpointWithMoreThanTwoConnections_;
        {
            // The string list is copied shallowly into a new ArrayList. Because String is
            // immutable, sharing its elements cannot leak later changes between the copy and the
            // source.
            List<String> listCpy = new ArrayList<>();
            listCpy.addAll(instance.noConnectionEdgesOfFaces_);
            noConnectionEdgesOfFaces_ = listCpy;
        }
    }
    
    @Override
    public void readData(final BTInputStream stream) throws IOException
    {
        // Own fields are read before any base-class data, matching the write order where this
        // class's fields come before GBTUiElementMessage's.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean elementClassFound = false;
            int typeKey;
            // On streams with flexible base classes, each class section is identified by its key.
            // Key 12 holds BTUiElementMessage fields, and any other section is skipped with
            // exitClass, so unknown sections do not stop the read.
            while ((typeKey = stream.enterClass()) != 0)
            {
                switch (typeKey)
                {
                    // base class BTUiElementMessage
                    case 12:
                        elementClassFound = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // When no base section was present, the base fields are reset to their defaults rather
            // than left holding earlier values.
            if (!elementClassFound)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base fields are expected to follow directly in a
            // fixed order.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiGetConnectionAnalysisResponse instance) throws IOException
    {
        boolean present;
        int length;
        // reading field `entityIdToConnectionAnalysisDatum`
        present = stream.enterField(ENTITYIDTOCONNECTIONANALYSISDATUM, 0, (byte) 10);
        if (present)
        {
            length = stream.enterArray();
            {
                // Entries go into a HashMap, so if the stream holds the same key twice, the later
                // entry replaces the earlier one.
                final Map<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>> deserializedMap = new HashMap<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>>();
                String i0key;
                List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum> i0value;
                for (int i = 0; i < length; ++i)
                {
                    stream.enterObject();
                    // reading field `key`
                    stream.enterField("key", -1, (byte) -1);
                    {
                        i0key = stream.readString();
                    }
                    stream.exitField();
                    // reading field `value`
                    stream.enterField("value", -1, (byte) -1);
                    {
                        final int length0 = stream.enterArray();
                        // The list is pre-sized from the array length the stream reports. Each
                        // element sits in its own object scope and is read polymorphically as
                        // BTConnectionAnalysisDatum.
                        final List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum> deserializedList = new ArrayList<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>(length0);
                        for (int i0 = 0; i0 < length0; ++i0)
                        {
                            stream.enterObject();
                            BTConnectionAnalysisDatum ipvalue0 = stream.readPolymorphic(BTConnectionAnalysisDatum.class, true);
                            stream.exitObject();
                            deserializedList.add(ipvalue0);
                        }
                        i0value = deserializedList;
                        stream.exitArray();
                    }
                    stream.exitField();
                    stream.exitObject();
                    deserializedMap.put(i0key, i0value);
                }
                instance.entityIdToConnectionAnalysisDatum_ = deserializedMap;
            }
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            instance.entityIdToConnectionAnalysisDatum_ = new HashMap<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>>();
        }
        // reading field `endpointWithMoreThanTwoConnections`
        present = stream.enterField(ENDPOINTWITHMORETHANTWOCONNECTIONS, 1, (byte) 0);
        if (present)
        {
            // The flag is only on the stream when it was true or when the writer was in export
            // mode. Absence therefore reads back as false.
            instance.endpointWithMoreThanTwoConnections_ = stream.readBoolean();
            stream.exitField();
        }
        else
        {
            instance.endpointWithMoreThanTwoConnections_ = false;
        }
        // reading field `noConnectionEdgesOfFaces`
        present = stream.enterField(NOCONNECTIONEDGESOFFACES, 2, (byte) 9);
        if (present)
        {
            length = stream.enterArray();
            {
                // Strings are read in stream order, so their order survives a write followed by a
                // read.
                final List<String> deserializedList = new ArrayList<String>(length);
                for (int i = 0; i < length; ++i)
                {
                    String ipvalue0 = stream.readString();
                    deserializedList.add(ipvalue0);
                }
                instance.noConnectionEdgesOfFaces_ = deserializedList;
            }
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            instance.noConnectionEdgesOfFaces_ = new ArrayList<String>();
        }
        // Closes this class's own section, mirroring the exitClass the writer issues right after
        // these fields.
        stream.exitClass();
    }
    
    /**
     * Used when a stream carries no section for this class. It resets the three fields to the same
     * defaults as the field initializers.
     */
    protected static void initNonpolymorphic(final GBTUiGetConnectionAnalysisResponse instance)
    {
        instance.entityIdToConnectionAnalysisDatum_ = new HashMap<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>>();
        instance.endpointWithMoreThanTwoConnections_ = false;
        instance.noConnectionEdgesOfFaces_ = new ArrayList<String>();
    }
    
    @Override
    public void writeData(final BTOutputStream stream) throws IOException
    {
        // A direct write is non-polymorphic, so no class key is emitted for this type.
        writeDataNonpolymorphic(stream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final BTOutputStream stream, final GBTUiGetConnectionAnalysisResponse instance, final boolean polymorphic) throws IOException
    {
        // Polymorphic writes first open a class section keyed 5140.
        if (polymorphic)
        {
            stream.enterClass(5140);
        }
        // Because && binds tighter than ||, export mode writes the field even when it is empty.
        // Outside export mode an empty map is omitted, and the reader turns that absence back into
        // an empty map.
        if ((instance.entityIdToConnectionAnalysisDatum_ != null) && (!instance.entityIdToConnectionAnalysisDatum_.isEmpty()) || stream.isExportMode())
        {
            // writing field `entityIdToConnectionAnalysisDatum`
            stream.enterField(ENTITYIDTOCONNECTIONANALYSISDATUM, 0, (byte) 10);
            {
                stream.enterArray(instance.entityIdToConnectionAnalysisDatum_.size());
                {
                    for (Map.Entry<String, List<com.ixbetor.serialize.display.BTConnectionAnalysisDatum>> entry : instance.entityIdToConnectionAnalysisDatum_.entrySet())
                    {
                        // Each map entry becomes one object holding a "key" string and a "value"
                        // array. Each datum inside that array gets its own object scope and is
                        // written polymorphically.
                        stream.enterObject(false);
                        // writing field 1
                        stream.enterField("key", -1, (byte) -1);
                        stream.writeString(entry.getKey());
                        stream.exitField();
                        // writing field 2
                        stream.enterField("value", -1, (byte) -1);
                        {
                            stream.enterArray(entry.getValue().size());
                            {
                                for (int i0 = 0; i0 < entry.getValue().size(); ++i0)
                                {
                                    stream.enterObject(true);
                                    stream.writePolymorphic(entry.getValue().get(i0));
                                    stream.exitObject();
                                }
                            }
                            stream.exitArray();
                        }
                        stream.exitField();
                        stream.exitObject();
                    }
                }
                stream.exitArray();
            }
            stream.exitField();
        }
        // A false flag is skipped outside export mode. For example, a message with an empty map, a
        // false flag and an empty list writes no own fields at all, only the class close and the
        // base fields.
        if (instance.endpointWithMoreThanTwoConnections_ || stream.isExportMode())
        {
            // writing field `endpointWithMoreThanTwoConnections`
            stream.enterField(ENDPOINTWITHMORETHANTWOCONNECTIONS, 1, (byte) 0);
            stream.writeBoolean(instance.endpointWithMoreThanTwoConnections_);
            stream.exitField();
        }
        if ((instance.noConnectionEdgesOfFaces_ != null) && (!instance.noConnectionEdgesOfFaces_.isEmpty()) || stream.isExportMode())
        {
            // writing field `noConnectionEdgesOfFaces`
            stream.enterField(NOCONNECTIONEDGESOFFACES, 2, (byte) 9);
            {
                // Elements are written by index in list order. The reader relies on the array
                // length written here to know how many strings follow.
                stream.enterArray(instance.noConnectionEdgesOfFaces_.size());
                {
                    for (int i0 = 0; i0 < instance.noConnectionEdgesOfFaces_.size(); ++i0)
                    {
                        stream.writeString(instance.noConnectionEdgesOfFaces_.get(i0));
                    }
                }
                stream.exitArray();
            }
            stream.exitField();
        }
        stream.exitClass(); // writing end of inline subclass fields
        // Base fields are written after this class's section has closed, with polymorphic set to
        // true.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, instance, true);
        // Only on the non-polymorphic path is one more class scope closed after the base fields.
        if (!polymorphic)
        {
            stream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(final BTSerializableMessage other)
    {
        // The identity check returns early. After it, the base-class comparison must pass before
        // the cast, which throws ClassCastException for an unrelated type.
        if (this == other)
        {
            return true;
        }
        boolean base = super.deepEquals(other);
        if (!base)
        {
            return false;
        }
        GBTUiGetConnectionAnalysisResponse casted = (GBTUiGetConnectionAnalysisResponse)other;
        {
            // Sizes are compared first. Because the sizes are equal and every key of the other map
            // must exist here, the two key sets end up identical.
            if (entityIdToConnectionAnalysisDatum_.size() != casted.entityIdToConnectionAnalysisDatum_.size())
            {
                return false;
            }
            for (String thisKey : casted.entityIdToConnectionAnalysisDatum_.keySet())
            {
                if (!entityIdToConnectionAnalysisDatum_.containsKey(thisKey))
                {
                    return false;
                }
                {
                    // Lists under the same key must have equal length and must match element by
                    // element in order.
                    int arrayLength0 = casted.entityIdToConnectionAnalysisDatum_.get(thisKey).size();
                    {
                        if (entityIdToConnectionAnalysisDatum_.get(thisKey).size() != arrayLength0)
                        {
                            return false;
                        }
                        for (int i0index0 = 0; i0index0 < arrayLength0; ++i0index0)
                        {
                            BTConnectionAnalysisDatum i0lhs0 = entityIdToConnectionAnalysisDatum_.get(thisKey).get(i0index0);
                            BTConnectionAnalysisDatum i0rhs0 = casted.entityIdToConnectionAnalysisDatum_.get(thisKey).get(i0index0);
                            // Two nulls count as equal, and a null here against a non-null there
                            // does not. When this side is non-null, the datum's own deepEquals
                            // decides, including the case where the other side is null.
                            if (i0lhs0 == null)
                            {
                                if (i0rhs0 != null)
                                {
                                    return false;
                                }
                            }
                            else if (!i0lhs0.deepEquals(i0rhs0))
                            {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        if (endpointWithMoreThanTwoConnections_ != casted.endpointWithMoreThanTwoConnections_)
        {
            return false;
        }
        // Uses List.equals, which is ordered, so ["a","b"] and ["b","a"] are not equal.
        if (!noConnectionEdgesOfFaces_.equals(casted.noConnectionEdgesOfFaces_))
        {
            return false;
        }
        return true;
    }
}
