/*
 * Holds two keyed collections of inspection tables on top of the fields of
 * BTUiClientElementStateMessage: one map from string keys to lists of BTTable, and one from string
 * keys to single BTPartInspectionTables. Each class level has static readDataNonpolymorphic,
 * initNonpolymorphic and writeDataNonpolymorphic helpers. The instance methods chain them from
 * this level up through GBTUiClientElementStateMessage and GBTUiElementMessage. Both maps go to
 * the stream as arrays of key/value entry objects and are left out in binary mode when empty; the
 * reader rebuilds an empty map when a field is absent. Setters store the caller's map itself and
 * getters return the live map, so changes through either side are shared with the object.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientElementStateMessage;

public abstract class GBTUiInspectionTableData extends com.ixbetor.serialize.category.BTUiClientElementStateMessage  {

    public static final int FIELD_INDEX_TABLES = 18481152;
    public static final int FIELD_INDEX_PARTTABLES = 18481153;
    
    public static final java.lang.String TABLES = "tables";
    public static final java.lang.String PARTTABLES = "partTables";
    
    /** the mapping from java field names to export field names */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    //this is the default value and thus not serialized
    private java.util.Map<String, java.util.List<com.ixbetor.serialize.table.BTTable>> tables_ = new java.util.HashMap<String, java.util.List<com.ixbetor.serialize.table.BTTable>>();
    //this is the default value and thus not serialized
    private java.util.Map<String, com.ixbetor.serialize.table.BTPartInspectionTables> partTables_ = new java.util.HashMap<String, com.ixbetor.serialize.table.BTPartInspectionTables>();

    static {
        // Starts from the parent level's export-name map and adds tables and partTables, each
        // mapped to itself. The wrapped map is read-only and hides the parent's static field of
        // the same name.
        java.util.Map<java.lang.String, java.lang.String> fieldsNamesToExportFieldNamesTemp = new java.util.HashMap<java.lang.String, java.lang.String>();
        fieldsNamesToExportFieldNamesTemp.putAll(BTUiClientElementStateMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldsNamesToExportFieldNamesTemp.put(TABLES, TABLES);
        fieldsNamesToExportFieldNamesTemp.put(PARTTABLES, PARTTABLES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldsNamesToExportFieldNamesTemp);
    }
    
    /**
     * Returns the live map, not a copy, so edits through it change what writeData emits and what
     * deepEquals compares.
     */
    @Deprecated
    public java.util.Map<String, java.util.List<com.ixbetor.serialize.table.BTTable>> getTables() {
        return tables_;
    }

    /**
     * Null is rejected with NullPointerException, so this setter never makes tables_ null. The map
     * is stored as given, so the caller keeps sharing it with this object.
     */
    @Deprecated
    public com.ixbetor.serialize.ui.BTUiInspectionTableData setTables(java.util.Map<String, java.util.List<com.ixbetor.serialize.table.BTTable>> val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.tables_ = val;
        return (com.ixbetor.serialize.ui.BTUiInspectionTableData)this;
    }

    public java.util.Map<String, com.ixbetor.serialize.table.BTPartInspectionTables> getPartTables() {
        return partTables_;
    }

    /**
     * Same null rule and sharing as setTables; entry values are not checked, and deepEquals treats
     * a null value as equal only to another null.
     */
    public com.ixbetor.serialize.ui.BTUiInspectionTableData setPartTables(java.util.Map<String, com.ixbetor.serialize.table.BTPartInspectionTables> val) {
        if (val == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.partTables_ = val;
        return (com.ixbetor.serialize.ui.BTUiInspectionTableData)this;
    }

    /**
     * This override and the three after it only narrow the return type. Each calls the parent
     * setter and returns this cast to BTUiInspectionTableData so chained calls keep the concrete
     * type; the cast also holds for Unknown4512, which extends that class.
     */
    public com.ixbetor.serialize.ui.BTUiInspectionTableData setIncrementInterval(com.ixbetor.serialize.document.BTMicroversionIdInterval val) {
        super.setIncrementInterval(val);
        return (com.ixbetor.serialize.ui.BTUiInspectionTableData)this;
    }

    public com.ixbetor.serialize.ui.BTUiInspectionTableData setUsage(com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage val) {
        super.setUsage(val);
        return (com.ixbetor.serialize.ui.BTUiInspectionTableData)this;
    }

    public com.ixbetor.serialize.ui.BTUiInspectionTableData setElementId(java.lang.String val) {
        super.setElementId(val);
        return (com.ixbetor.serialize.ui.BTUiInspectionTableData)this;
    }

    public com.ixbetor.serialize.ui.BTUiInspectionTableData setMessageId(java.lang.String val) {
        super.setMessageId(val);
        return (com.ixbetor.serialize.ui.BTUiInspectionTableData)this;
    }

    /**
     * The copy is built under the serializing construction mode, which try-with-resources ends on
     * return or on an exception. It is then filled by copyData, which also runs the parent levels'
     * copies.
     */
    public com.ixbetor.serialize.ui.BTUiInspectionTableData clone() {
        try (com.ixbetor.serialize.util.BTConstructionMode manager__ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.ui.BTUiInspectionTableData out__ = new com.ixbetor.serialize.ui.BTUiInspectionTableData();
            out__.copyData(this);
            return out__;
        }
    }

    /**
     * Parent fields are copied first, then both maps are rebuilt for the copy instead of taking
     * the source's map objects.
     */
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage source__) {
        super.copyData(source__);
        final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData sourceTyped__ = (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)source__;
        {
            // A fresh outer HashMap is filled key by key, with each key's list passed through
            // cloneList; partTables_ below is handled by cloneMap in one call.
            tables_ = new java.util.HashMap<String, java.util.List<com.ixbetor.serialize.table.BTTable>>();

            for(String key__ : sourceTyped__.tables_.keySet()) {
                java.util.List<com.ixbetor.serialize.table.BTTable> value__=cloneList(sourceTyped__.tables_.get(key__));
                tables_.put(key__, value__);
            }
        }
        partTables_ = cloneMap(sourceTyped__.partTables_);
    }

    public void readData(final com.ixbetor.serialize.util.BTInputStream in__) 
            throws java.io.IOException {
        final com.ixbetor.serialize.util.BTSerializableMessage this__ = this;
        // This level's block is read first, matching the writer, which emits its own fields before
        // calling the parent writer.
        readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)this__);
        // With flexible base classes, blocks are matched by id rather than by position. Id 12 goes
        // to GBTUiElementMessage and 1133 to GBTUiClientElementStateMessage; any other id is
        // skipped, and the loop ends when enterClass returns 0.
        if (in__.supportsFlexibleBaseClasses()) {
            boolean serializationData$Element$readInitialized = false;
            boolean serializationData$Category$readInitialized = false;
            for(int baseClassId__; (baseClassId__ = in__.enterClass()) != 0;) {
                switch (baseClassId__) {
                    case 12: {
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)this__);
                        serializationData$Element$readInitialized = true;
                        break;
                    }
                    case 1133: {
                        com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)this__);
                        serializationData$Category$readInitialized = true;
                        break;
                    }
                    default:
                        in__.exitClass();
                        break;
                }
            }
            // A base level whose block never appeared gets defaults from initNonpolymorphic. For
            // example, a stream holding only block 12 keeps the element fields as read and resets
            // the client-element-state fields.
            if (!serializationData$Category$readInitialized) {
                com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.initNonpolymorphic((com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)this__);
            }
            if (!serializationData$Element$readInitialized) {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic((com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)this__);
            }
        } else {
            // Without flexible base classes there are no ids to match, so the order of these two
            // calls is the order the blocks must appear in the stream; swapping them would read
            // each block with the wrong reader.
            com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)this__);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(in__, (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)this__);
        }
    }

    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in__, final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData out__) 
            throws java.io.IOException {
        // fieldSize__ is shared by both map readers: it receives each inner list length for tables
        // and the entry count for partTables. It stays -1 until some array length is read into it.
        int fieldSize__ = -1;
        // Slot 0 with type code 10: the map arrives as an array of entry objects, each with a key
        // string and a value array of polymorphic BTTable objects. For example, {"a": [t1, t2]}
        // arrives as one entry whose value array has length 2.
        if (in__.enterField(TABLES, 0, (byte)10)) {
            {

                int size__ = in__.enterArray();
                java.util.Map<String, java.util.List<com.ixbetor.serialize.table.BTTable>> inline__ = new java.util.HashMap<String, java.util.List<com.ixbetor.serialize.table.BTTable>>();
                // Entries go into a fresh map. A repeated key in the stream overwrites the earlier
                // entry, so the map can end with fewer than size__ entries.
                for(int i__ = 0; i__ < size__; i__++)
                {
                    {
                        in__.enterObject();

                        final String key__;
                        in__.enterField("key", -1, (byte)-1);
                        key__ = in__.readString();
                        in__.exitField();

                        final java.util.List<com.ixbetor.serialize.table.BTTable> value__;
                        {
                            in__.enterField("value", -1, (byte)-1);
                            {

                                fieldSize__ = in__.enterArray();
                                // The list is presized to the announced length, and each element
                                // is read as a polymorphic BTTable inside its own object bracket.
                                value__ = new java.util.ArrayList<com.ixbetor.serialize.table.BTTable>(fieldSize__);
                                for(int i2__ = 0; i2__ < fieldSize__; ++i2__)
                                {
                                    in__.enterObject();
                                    final com.ixbetor.serialize.table.BTTable table__ = in__.readPolymorphic(com.ixbetor.serialize.table.BTTable.class, true);
                                    in__.exitObject();
                                    value__.add(table__);
                                }
                            }
                            in__.exitArray();
                            in__.exitField();
                        }
                        in__.exitObject();

                        inline__.put(key__, value__);
                    }
                }
                // tables_ is replaced only after every entry has been read, so an IOException
                // partway through leaves the previous map in place.
                out__.tables_ = inline__;
            }
            in__.exitArray();
            in__.exitField();
        } else {
            // An absent field means an empty map, matching the writer, which omits an empty map in
            // binary mode.
            out__.tables_ = new java.util.HashMap<String, java.util.List<com.ixbetor.serialize.table.BTTable>>();
        }
        // Slot 1, same type code 10; here each entry's value is a single polymorphic
        // BTPartInspectionTables rather than a list.
        if (in__.enterField(PARTTABLES, 1, (byte)10)) {
            java.util.Map<String, com.ixbetor.serialize.table.BTPartInspectionTables> inline__ = new java.util.HashMap<String, com.ixbetor.serialize.table.BTPartInspectionTables>();

            fieldSize__ = in__.enterArray();
            // Counts down from the entry count, so a length of 0 reads no entries; as above, a
            // repeated key keeps its last value.
            for(int size__ = fieldSize__; size__ > 0; --size__)
            {
                in__.enterObject();
                in__.enterField("key", -1, (byte)-1);
                final String key__ = in__.readString();
                in__.exitField();
                in__.enterField("value", -1, (byte)-1);
                in__.enterObject();
                inline__.put(key__, in__.readPolymorphic(com.ixbetor.serialize.table.BTPartInspectionTables.class, true));
                in__.exitObject();
                in__.exitField();
                in__.exitObject();
            }
            out__.partTables_ = inline__;
            in__.exitArray();
            in__.exitField();
        } else {
            out__.partTables_ = new java.util.HashMap<String, com.ixbetor.serialize.table.BTPartInspectionTables>();
        }
        // Closes this level's class block after both fields, whether or not they were present.
        in__.exitClass();
    }

    /**
     * Gives both maps fresh empty instances, the same state as reading a block that holds neither
     * field.
     */
    protected static void initNonpolymorphic(final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData out__) {
        out__.tables_ = new java.util.HashMap<String, java.util.List<com.ixbetor.serialize.table.BTTable>>();
        out__.partTables_ = new java.util.HashMap<String, com.ixbetor.serialize.table.BTPartInspectionTables>();
    }

    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out__) 
            throws java.io.IOException {
        final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData this__ = (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)this;
        writeDataNonpolymorphic(out__, this__, false);
    }

    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out__, final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData in__, boolean superclass__) 
            throws java.io.IOException {
        // Class id 4512 opens this level's block only when this is called as a parent writer;
        // writeData passes false and opens no block here.
        if (superclass__) {out__.enterClass(4512);}
        // Parsed as (non-null and non-empty) or export mode. Binary mode omits an empty map, which
        // the reader turns back into an empty map; export mode always writes the field, even as an
        // array of length 0.
        if (in__.tables_ != null && !in__.tables_.isEmpty() || out__.isExportMode()) {
            out__.enterField(TABLES, 0, (byte)10);
            out__.enterArray(in__.tables_.size());
            // Entries follow HashMap iteration order, which is unspecified, so two equal maps can
            // produce entries in different orders; the reader and deepEquals do not depend on that
            // order.
            for(java.util.Map.Entry<String, java.util.List<com.ixbetor.serialize.table.BTTable>> e__ : in__.tables_.entrySet())
            {
                out__.enterObject(false);
                out__.enterField("key", -1, (byte)-1);
                out__.writeString(e__.getKey());
                out__.exitField();
                out__.enterField("value", -1, (byte)-1);
                {
                    // Each list is written as a nested array, length first, then one polymorphic
                    // object per element in list order. deepEquals compares lists by position, so
                    // that order has to survive the round trip.
                    out__.enterArray(e__.getValue().size());
                    for(int i__ = 0; i__ < e__.getValue().size(); ++i__) {
                        out__.enterObject(true);
                        out__.writePolymorphic(e__.getValue().get(i__));
                        out__.exitObject();
                    }
                    out__.exitArray();
                }
                out__.exitField();
                out__.exitObject();
            }
            out__.exitArray();
            out__.exitField();
        }
        if (in__.partTables_ != null && !in__.partTables_.isEmpty() || out__.isExportMode()) {
            out__.enterField(PARTTABLES, 1, (byte)10);
            out__.enterArray(in__.partTables_.size());
            for(java.util.Map.Entry<String, com.ixbetor.serialize.table.BTPartInspectionTables> e__ : in__.partTables_.entrySet()) {
                out__.enterObject(false);
                out__.enterField("key", -1, (byte)-1);
                out__.writeString(e__.getKey());
                out__.exitField();
                out__.enterField("value", -1, (byte)-1);
                out__.enterObject(true);
                out__.writePolymorphic(e__.getValue());
                out__.exitObject();
                out__.exitField();
                out__.exitObject();
            }
            out__.exitArray();
            out__.exitField();
        }
        // This level's block is closed before the parent writer runs with superclass__ true, so
        // the parent's fields follow as a separate block after this level's, the order readData
        // reads them in.
        out__.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage.writeDataNonpolymorphic(out__, in__, true);
        if (!superclass__) {out__.exitClass();}
    }

    /**
     * After the parent fields match, both maps are compared by content. Equal sizes plus every key
     * of other__ being present here means the two key sets are equal.
     */
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage otherObj__) {
        if (this == otherObj__) {
            return true;
        }
        if (!super.deepEquals(otherObj__)) {
            return false;
        }
        final com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData other__ = (com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData)otherObj__;
        {
            if (tables_.size() != other__.tables_.size()) {
                return false;
            }
            for(String key__ : other__.tables_.keySet()) {
                if (!tables_.containsKey(key__)) {
                    return false;
                }
                {
                    // Lists for the same key must have equal length and match element by element
                    // in order. A null element equals only null, so [t1, null] matches [t1, null]
                    // but not [null, t1].
                    final int mySize__ = other__.tables_.get(key__).size();
                    if (tables_.get(key__).size() != mySize__) {
                        return false;
                    }
                    for(int i = 0; i < mySize__; i++)
                    {
                        final com.ixbetor.serialize.table.BTTable lhsListVal__ = tables_.get(key__).get(i);
                        final com.ixbetor.serialize.table.BTTable rhsListVal__ = other__.tables_.get(key__).get(i);
                        if (lhsListVal__ == null) {
                            if (rhsListVal__ != null) {
                                return false;
                            }
                        } else if (!lhsListVal__.deepEquals(rhsListVal__)) {
                            return false;
                        }
                    }
                }
            }
        }
        if (partTables_.size() != other__.partTables_.size()) {
            return false;
        }
        for(String key__ : other__.partTables_.keySet()) {
            if (!partTables_.containsKey(key__)) {
                return false;
            }
            // A null value here equals only a null value there; otherwise the value's own
            // deepEquals decides.
            if (partTables_.get(key__) == null) {
                if (other__.partTables_.get(key__) != null) {
                    return false;
                }
            } else if (!partTables_.get(key__).deepEquals(other__.partTables_.get(key__))) {
                return false;
            }
        }
        return true;
    }

    /**
     * isUnknownClass reports true, and the number matches the class id this level's writer uses.
     * Equality is identity only, so a clone of an Unknown4512 is never deepEquals to its source
     * even though copyData copied both maps.
     */
    public static final class Unknown4512 extends com.ixbetor.serialize.ui.BTUiInspectionTableData {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        public com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData.Unknown4512 clone() {
            try (com.ixbetor.serialize.util.BTConstructionMode manager__ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData.Unknown4512 out__ = new com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData.Unknown4512();
                out__.copyData(this);
                return out__;
            }
        }

        public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage other__) {
            return this == other__;
        }
    }
}
