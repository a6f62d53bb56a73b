/*
 * Holds Part Studio table data as a client element-state message: a map from string keys to
 * ordered lists of BTTable, alongside the inherited increment interval, usage, element id and
 * message id. On the wire the map becomes an array of key/value entry objects, each value itself
 * an array of polymorphic tables, written before the base-class sections and read back in that
 * order. copyData rebuilds the map with each list passed through cloneList, and deepEquals treats
 * the keys as a set but compares each list element by element.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiPartStudioTableData;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

/**
 * Ui table data for Part Studio.
 */
@SuppressWarnings("all")
public abstract class GBTUiPartStudioTableData extends com.ixbetor.serialize.category.BTUiClientElementStateMessage
{

    /**
     * Stream field name and export-name key for the map.
     */
    public static final String TABLES = "tables";

    @SuppressWarnings("unused") 
    public static final int FIELD_INDEX_TABLES = 11231232;

    /**
     * Export names from the parent plus tables mapped to itself, read-only after class load.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tempMap = new java.util.HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(TABLES, TABLES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    /**
     * Starts as an empty HashMap; the setter, the reader and the initializer never leave it null.
     */
    private java.util.Map<String, java.util.List<com.ixbetor.serialize.table.BTTable>> tables_ = new java.util.HashMap<>();

    public java.util.Map<String, java.util.List<com.ixbetor.serialize.table.BTTable>> getTables() 
    {
        // Returns the live map, so changes made through it alter this message.
        return tables_;
    }

    /**
     * Keeps the caller's map itself, not a copy; null is rejected before anything changes.
     */
    public com.ixbetor.serialize.ui.BTUiPartStudioTableData setTables(java.util.Map<String, java.util.List<com.ixbetor.serialize.table.BTTable>> newTables)
    {
        if (newTables == null)
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");

        tables_ = newTables;
        return (com.ixbetor.serialize.ui.BTUiPartStudioTableData) this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioTableData setIncrementInterval(com.ixbetor.serialize.document.BTMicroversionIdInterval newIncrementInterval)
    {
        super.setIncrementInterval(newIncrementInterval);
        return (com.ixbetor.serialize.ui.BTUiPartStudioTableData) this;
    }

    /**
     * how will this data be used by the client?
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioTableData setUsage(com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage newUsage)
    {
        super.setUsage(newUsage);
        return (com.ixbetor.serialize.ui.BTUiPartStudioTableData) this;
    }

    /**
     * The element for which this data applies.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioTableData setElementId(String newElementId)
    {
        super.setElementId(newElementId);
        return (com.ixbetor.serialize.ui.BTUiPartStudioTableData) this;
    }

    /**
     * The message id.
     */
    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioTableData setMessageId(String newMessageId)
    {
        super.setMessageId(newMessageId);
        return (com.ixbetor.serialize.ui.BTUiPartStudioTableData) this;
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiPartStudioTableData clone()
    {
        // Builds a new BTUiPartStudioTableData and fills it through copyData while the serializing
        // construction mode is open.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
        com.ixbetor.serialize.ui.BTUiPartStudioTableData clone = new com.ixbetor.serialize.ui.BTUiPartStudioTableData();
        clone.copyData(this);
        return clone;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        super.copyData(o);
        // Starts from a fresh map so no entries from this instance survive; keys are reused and
        // each value list comes from cloneList.
        tables_ = new java.util.HashMap<>();
        for (String key : ((com.ixbetor.serialize.ui.gen.GBTUiPartStudioTableData) o).tables_.keySet())
        {
            java.util.List<com.ixbetor.serialize.table.BTTable> clonedList = cloneList(((com.ixbetor.serialize.ui.gen.GBTUiPartStudioTableData) o).tables_.get(key));
            tables_.put(key, clonedList);
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream rawIn) throws java.io.IOException
    {
        // This class's section is read first, as writeDataNonpolymorphic writes it.
        readDataNonpolymorphic(rawIn, this);
        if (rawIn.supportsFlexibleBaseClasses())
        {
            boolean foundUiClientElementStateMessage = false;
            boolean foundUiElementMessage = false;
            int classType;
            // Loops over the remaining sections by class id until 0; the two handled base ids are
            // read and any other section is passed over through exitClass.
            while ((classType = rawIn.enterClass()) != 0) // while we haven't exited the last class
            {
                switch (classType)
                {
                case 1133: //GBTUiClientElementStateMessage
                    GBTUiClientElementStateMessage.readDataNonpolymorphic(rawIn, this);
                    foundUiClientElementStateMessage = true;
                    break;
                case 12: //GBTUiElementMessage
                    GBTUiElementMessage.readDataNonpolymorphic(rawIn, this);
                    foundUiElementMessage = true;
                    break;
                default:
                    rawIn.exitClass();
                    break;
                }
            }

            // Any base section missing from the stream gets default fields through its
            // initNonpolymorphic.
            if (!foundUiClientElementStateMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.initNonpolymorphic(this);
            }

            if (!foundUiElementMessage)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }

        }
        else
        {
            // Fixed order when base classes are not flexible: element-state fields, then element
            // fields.
            com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.readDataNonpolymorphic(rawIn, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(rawIn, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream rawIn, com.ixbetor.serialize.ui.gen.GBTUiPartStudioTableData msg) throws java.io.IOException
    {
        // A missing field means the map was empty when written outside export mode, so the else
        // branch yields an empty map again.
        if (rawIn.enterField(TABLES, 0, (byte) 10))
        {
            // This count is the number of map entries, not the number of tables.
            int tablesSize = rawIn.enterArray();
            java.util.Map<String, java.util.List<com.ixbetor.serialize.table.BTTable>> readTables_ = new java.util.HashMap<>();
            for (int i_tables0 = 0; i_tables0 < tablesSize; i_tables0++)
            {
            // Each entry is an object holding a key field and then a value field, read in that
            // order.
            rawIn.enterObject();
            String newTables_key = null;
            rawIn.enterField("key", -1, (byte)-1);
            newTables_key = rawIn.readString();
            rawIn.exitField();
            java.util.List<com.ixbetor.serialize.table.BTTable> newTables_value = null;
                rawIn.enterField("value", -1, (byte)-1);
                // The value is a nested array of tables; an entry with two tables gives valueSize0
                // of 2 and two readPolymorphic calls.
                int valueSize0 = rawIn.enterArray();
                java.util.List<com.ixbetor.serialize.table.BTTable> readValue = new java.util.ArrayList<>(valueSize0);
                for (int i_value0 = 0; i_value0 < valueSize0; i_value0++)
                {
                    rawIn.enterObject();
                    com.ixbetor.serialize.table.BTTable newValue_obj = rawIn.readPolymorphic(com.ixbetor.serialize.table.BTTable.class, true);
                    rawIn.exitObject();
                    readValue.add(newValue_obj);
                }
                rawIn.exitArray();
                newTables_value = readValue;
            rawIn.exitField();
            rawIn.exitObject();
            // A key repeated in the stream replaces the earlier entry, so the map can end up with
            // fewer entries than tablesSize.
            readTables_.put(newTables_key, newTables_value);
            }
            // Set only after every entry has been read.
            msg.tables_ = readTables_;
            rawIn.exitArray();
            rawIn.exitField();
        }
        else
        {
            msg.tables_ = new java.util.HashMap<>();
        }
        // Closes this class's section in both branches.
        rawIn.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiPartStudioTableData msg)
    {
        msg.tables_ = new java.util.HashMap<>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream rawOut) throws java.io.IOException
    {
        writeDataNonpolymorphic(rawOut, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream rawOut, com.ixbetor.serialize.ui.gen.GBTUiPartStudioTableData msg, boolean writingSuperclass) throws java.io.IOException
    {
        if (writingSuperclass)
        {
            // The class marker is opened here only when this class is written as a superclass
            // section.
            rawOut.enterClass(2742); //BTUiPartStudioTableData
        }

        // An empty map is omitted unless exporting; in export mode it is written as an array of
        // size 0.
        if ((msg.tables_ != null && !msg.tables_.isEmpty()) || rawOut.isExportMode())
        {
            rawOut.enterField(TABLES, 0, (byte) 10);
            rawOut.enterArray(msg.tables_.size());
            // Entries follow the HashMap's iteration order, so the order of keys in the stream is
            // not fixed; the reader rebuilds a map, so only the order inside each list carries
            // over.
            for (java.util.Map.Entry<String, java.util.List<com.ixbetor.serialize.table.BTTable>> entry : msg.tables_.entrySet())
            {
            // false for the entry wrapper versus true for each table: the entry is a plain
            // key/value object, while tables go through writePolymorphic.
            rawOut.enterObject(false);
            rawOut.enterField("key", -1, (byte)-1);
            rawOut.writeString(entry.getKey());
            rawOut.exitField();
            rawOut.enterField("value", -1, (byte)-1);
            // For example, an entry with key "a" holding two tables writes an array header of 2,
            // then two polymorphic table objects.
            rawOut.enterArray(entry.getValue().size());
            for (int i_value0 = 0; i_value0 < entry.getValue().size(); i_value0++)
            {
                rawOut.enterObject(true);
                rawOut.writePolymorphic(entry.getValue().get(i_value0));
                rawOut.exitObject();
            }
            rawOut.exitArray();
            rawOut.exitField();
            rawOut.exitObject();
            }
            rawOut.exitArray();
            rawOut.exitField();
        }
        // Closes this section before the element-state base writes its own.
        rawOut.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.writeDataNonpolymorphic(rawOut, msg, true);

        // The top-level call closes one more class level after the base sections.
        if (!writingSuperclass)
        {
            rawOut.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage obj)
    {
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        GBTUiPartStudioTableData other = (GBTUiPartStudioTableData)obj;
        // Equal sizes plus every key of other being present here means both maps have the same key
        // set.
        if (tables_.size() != other.tables_.size())
            return false;
        for (java.util.Map.Entry<String, java.util.List<com.ixbetor.serialize.table.BTTable>> entryOther : other.tables_.entrySet())
        {
            if (!tables_.containsKey(entryOther.getKey()))
                return false;
            int tempSize;
            // Lists under the same key must match in length and then index by index, so [t1, t2]
            // and [t2, t1] differ unless the tables at each index deepEquals each other.
            if (tables_.get(entryOther.getKey()).size() != (tempSize = other.tables_.get(entryOther.getKey()).size()))
                return false;
            for (int tempIndex = 0; tempIndex < tempSize; tempIndex++)
            {
            com.ixbetor.serialize.table.BTTable thisTables = tables_.get(entryOther.getKey()).get(tempIndex);
            com.ixbetor.serialize.table.BTTable otherTables = other.tables_.get(entryOther.getKey()).get(tempIndex);
            // A null table equals only null; otherwise the table's own deepEquals decides.
            if (thisTables == null)
            {
                if (otherTables != null)
                {
                    return false;
                }
            }
            else if (!thisTables.deepEquals(otherTables))
            {
                return false;
            }
            }
        }
        return true;
    }

    // Placeholder for an unrecognized subclass id 2742 read from a stream
    public static final class Unknown2742 extends BTUiPartStudioTableData
    {
        /**
         * Copies through copyData under the serializing construction mode, as the outer clone
         * does.
         */
        @Override
        public GBTUiPartStudioTableData.Unknown2742 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
            GBTUiPartStudioTableData.Unknown2742 clone = new GBTUiPartStudioTableData.Unknown2742();
            clone.copyData(this);
            return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity only, so two distinct instances of this type never compare equal.
            return this == obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Reports true so callers can tell this type apart from the known message classes.
            return true;
        }
    }

}
