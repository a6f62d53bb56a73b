/*
 * Keeps a string-keyed map of non-geometric item data and moves it through the message stream
 * format. The map is written as an array of key/value objects in the map's iteration order and
 * read back into a new HashMap, so entry order does not carry over. An empty map is left out
 * unless exporting, and a missing field reads as a new empty map, so emptiness survives a round
 * trip. copyData replaces the map with a cloned one, and deepEquals checks the base first and then
 * compares entries with each value's deepEquals.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyNonMicroversionedData;
import com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAssemblyNonMicroversionedData extends BTAbstractSerializableMessage
{
    /**
     * Compile time constants
     */
    public static final String NONGEOMETRICIDTODATA = "nonGeometricIdToData";
    public static final int FIELD_INDEX_NONGEOMETRICIDTODATA = 10960896;
    /**
     * Base export-name map plus this class's one field under its own name; unmodifiable once the
     * static block has run.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> staticMap = new HashMap<String, String>();
        staticMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        staticMap.put(NONGEOMETRICIDTODATA, NONGEOMETRICIDTODATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(staticMap);
    }

    /**
     * Member variables
     */
    private java.util.Map<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData> nonGeometricIdToData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData>();

    /**
     * Member functions
     */
    public java.util.Map<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData> getNonGeometricIdToData()
    {
        // Returns the live map, not a copy, so changes callers make to it show up in this message.
        return nonGeometricIdToData_;
    }
    public BTUiAssemblyNonMicroversionedData setNonGeometricIdToData(java.util.Map<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData> nonGeometricIdToData)
    {
        // Null is refused, so the field never becomes null through this setter; the map passed in
        // is stored as is, not copied.
        if (nonGeometricIdToData == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nonGeometricIdToData_ = nonGeometricIdToData;
        // Returns this, cast to the concrete type, so calls can be chained.
        return (BTUiAssemblyNonMicroversionedData)this;
    }

    @Override
    public BTUiAssemblyNonMicroversionedData clone()
    {
        // The copy is created and filled inside a construction-mode scope that try-with-resources
        // closes once copyData returns or throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiAssemblyNonMicroversionedData copy = new BTUiAssemblyNonMicroversionedData();
            copy.copyData(this);
            return copy;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherObject)
    {

        // Only the map is replaced, by cloneMap of the source's map; the cast throws
        // ClassCastException for a source of another type.
        nonGeometricIdToData_ = cloneMap(((GBTUiAssemblyNonMicroversionedData)otherObject).nonGeometricIdToData_);

    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
            // Skip any base class layers; this class has no virtual bases to read.
            while (true) {
                int classId = stream.enterClass();
                if (classId == 0) {
                    break;
                }
                stream.exitClass();
            }
        }
    }
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiAssemblyNonMicroversionedData o) throws IOException {
        if (stream.enterField(NONGEOMETRICIDTODATA, 0, (byte) 10)) {
            // enterArray returns the entry count, which bounds the loop.
            int size = stream.enterArray();
            // Entries go into a fresh map that replaces the field only after all of them are read.
            java.util.Map<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData> mapEntryRecord = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData>();
            for (int i = 0; i < size; i++) {
                java.lang.String keyRecord;
                stream.enterObject();
                // Each entry is an object holding a key field and then a value field, in the same
                // order the writer emits them.
                stream.enterField("key", -1, (byte) -1);
                keyRecord = stream.readString();
                stream.exitField();
                com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData subRecord;
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject();
                subRecord = stream.readPolymorphic(com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData.class, true);
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
                // A key that repeats in the stream keeps the value read last, and the entry count
                // of the map shrinks accordingly.
                mapEntryRecord.put(keyRecord, subRecord);
            }
            o.nonGeometricIdToData_ = mapEntryRecord;
            stream.exitArray();
            stream.exitField();
        } else {
            // An absent field reads as a new empty map, never null.
            o.nonGeometricIdToData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData>();
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAssemblyNonMicroversionedData o)
    {
        o.nonGeometricIdToData_ = new java.util.HashMap<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData>();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiAssemblyNonMicroversionedData o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            // Only a call flagged as superclass opens a layer here; a top-level call still closes
            // a second layer at the end.
            stream.enterClass(2676);
        }
        // An empty map is skipped unless exporting. For example, a map holding one entry under "a"
        // is written as an array of length 1, while an empty map is not written at all.
        if ((o.nonGeometricIdToData_ != null && !o.nonGeometricIdToData_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(NONGEOMETRICIDTODATA, 0, (byte) 10);
            int mapLength = o.nonGeometricIdToData_.size();
            stream.enterArray(mapLength);
            // Entries follow the map's own iteration order, so two equal maps may be written in
            // different orders.
            for (Map.Entry<java.lang.String, com.ixbetor.serialize.ui.assembly.BTUiNonMicroversionedNonGeometricItemData> mapEntryRecord : o.nonGeometricIdToData_.entrySet()) {
                stream.enterObject(false);
                stream.enterField("key", -1, (byte) -1);
                stream.writeString(mapEntryRecord.getKey());
                stream.exitField();
                stream.enterField("value", -1, (byte) -1);
                stream.enterObject(true);
                stream.writePolymorphic(mapEntryRecord.getValue());
                stream.exitObject();
                stream.exitField();
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Closes this class's layer; no base fields are written after it.
        stream.exitClass();
        if (!isSuperclass) {
            stream.exitClass();
        }
    }
    @Override
    public boolean deepEquals(BTSerializableMessage otherObject)
    {
        if (this == otherObject) {
            return true;
        }
        if (!super.deepEquals(otherObject))
        {
            return false;
        }
        GBTUiAssemblyNonMicroversionedData other = (GBTUiAssemblyNonMicroversionedData)otherObject;
        // Equal sizes plus every key of the other map being present here together mean both maps
        // hold the same key set. For example, {a:x} against {b:x} passes the size check but fails
        // at key b.
        if (nonGeometricIdToData_.size() != other.nonGeometricIdToData_.size())
        {
            return false;
        }
        for (java.lang.String key : other.nonGeometricIdToData_.keySet())
        {
            if (!nonGeometricIdToData_.containsKey(key))
            {
                return false;
            }
            // A null value matches only a null value under the same key.
            if (nonGeometricIdToData_.get(key) == null)
            {
                if (other.nonGeometricIdToData_.get(key) != null)
                {
                    return false;
                }
            }
            else if (!nonGeometricIdToData_.get(key).deepEquals(other.nonGeometricIdToData_.get(key)))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Concrete subclass whose isUnknownClass returns true; equality is by identity only, so two
     * separate instances never compare equal, and clone keeps the subclass type.
     */
    public static final class Unknown2676 extends BTUiAssemblyNonMicroversionedData {
        @Override
        public Unknown2676 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2676 copy = new Unknown2676();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage otherObject) {
            return this == otherObject;
        }
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
