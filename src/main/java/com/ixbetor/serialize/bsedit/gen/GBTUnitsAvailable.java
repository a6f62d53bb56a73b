/*
 * Holds a list of BTUnitAvailableInfo objects and a map from GBTQuantityType to a map of
 * GBTBaseUnit to integer counts, and moves both to and from BTInputStream and BTOutputStream.
 * readData first runs readDataNonpolymorphic, which reads field 0 (the list) and then field 1 (the
 * nested map), filling any absent field with an empty collection. It then skips every further
 * class section the stream offers. writeDataNonpolymorphic writes the same two fields in the same
 * order and leaves out empty collections unless in export mode, which the reader's empty defaults
 * undo. clone, copyData and deepEquals work on the same two fields, and Unknown186 is a subclass
 * that reports itself as an unknown class.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTUnitsAvailable;

public abstract class GBTUnitsAvailable extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final java.lang.String UNITS = "units";
    public static final int FIELD_INDEX_UNITS = 761856;
    /**
     * The constructor, readDataNonpolymorphic and initNonpolymorphic each assign a new list here,
     * and setUnits rejects null.
     */
    private java.util.List<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo> units_;
    public static final java.lang.String QUANTITYTYPETOBASEUNITS = "quantityTypeToBaseUnits";
    public static final int FIELD_INDEX_QUANTITYTYPETOBASEUNITS = 761857;
    /**
     * Every map this class builds, outer or inner, is a BTSmallEnumMap keyed by the enum class,
     * both here and in reading and copying.
     */
    private java.util.Map<com.ixbetor.serialize.bsedit.gen.GBTQuantityType,java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit,java.lang.Integer>> quantityTypeToBaseUnits_;
    /**
     * Built once in the static block from the parent's table plus this class's two field names,
     * each mapped to itself, then wrapped unmodifiable so no caller can add entries.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    static {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(UNITS, UNITS);
        map.put(QUANTITYTYPETOBASEUNITS, QUANTITYTYPETOBASEUNITS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }
    
    public GBTUnitsAvailable()
    {
        super();
        units_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo>();
        // Same empty map type that readDataNonpolymorphic builds for an absent field, so a fresh
        // object matches one read from a stream that omitted it.
        quantityTypeToBaseUnits_ = new com.ixbetor.util.BTSmallEnumMap<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit,java.lang.Integer>>(com.ixbetor.serialize.bsedit.gen.GBTQuantityType.class);
    }
    
    //Getters
    /**
     * @return reference to internal list containing the objects of type: <code>BTUnitAvailableInfo</code>
     */
    public java.util.List<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo> getUnits()
    {
        // Changes made through the returned list show up in the next writeData, clone or
        // deepEquals, since all of them read this field directly.
        return units_;
    }
    /**
     * @return reference to internal map containing all values
     */
    public java.util.Map<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer>> getQuantityTypeToBaseUnits()
    {
        return quantityTypeToBaseUnits_;
    }
    
    //Setters
    /**
     * @param units New list containing the objects of type <code>BTUnitAvailableInfo</code>
     */
    public com.ixbetor.serialize.bsedit.BTUnitsAvailable setUnits(java.util.List<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo> units)
    {
        // Null is rejected so the field stays non-null for the other methods. The list is stored
        // as given, not copied, so later changes by the caller affect this message.
        if (units == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        units_ = units;
        // The cast gives chained calls the concrete type; it throws ClassCastException if this
        // object is not a BTUnitsAvailable.
        return (com.ixbetor.serialize.bsedit.BTUnitsAvailable)this;
    }
    /**
     * @param quantityTypeToBaseUnits New map
     */
    public com.ixbetor.serialize.bsedit.BTUnitsAvailable setQuantityTypeToBaseUnits(java.util.Map<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer>> quantityTypeToBaseUnits)
    {
        if (quantityTypeToBaseUnits == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stored as given, so the caller's map need not be a BTSmallEnumMap, although copyData and
        // both branches of reading build one.
        quantityTypeToBaseUnits_ = quantityTypeToBaseUnits;
        return (com.ixbetor.serialize.bsedit.BTUnitsAvailable)this;
    }
    
    public BTUnitsAvailable clone()
    {
        // The construction mode is held only while the copy is built, and try-with-resources
        // closes it when the block exits, including when copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTUnitsAvailable retval;
            retval = new com.ixbetor.serialize.bsedit.BTUnitsAvailable();
            // copyData replaces both fields of the new object with values taken from this one.
            retval.copyData(this);
            
            return retval;
        }
    }
    
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Throws ClassCastException if otherMessage is not a GBTUnitsAvailable; a null argument
        // fails with NullPointerException on the first field access.
        final com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable other = (com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable) otherMessage;
        units_ = this.<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo>cloneList(other.units_);
        // The outer map is rebuilt, and each inner map is a new BTSmallEnumMap built from the
        // source's inner map. The copy therefore reuses neither the source's outer map object nor
        // its inner map objects. Integer values are immutable, so sharing them is harmless.
        quantityTypeToBaseUnits_ = new com.ixbetor.util.BTSmallEnumMap<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit,java.lang.Integer>>(com.ixbetor.serialize.bsedit.gen.GBTQuantityType.class);
        for (com.ixbetor.serialize.bsedit.gen.GBTQuantityType key_ : other.quantityTypeToBaseUnits_.keySet())
        {
            java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer> value_  = new com.ixbetor.util.BTSmallEnumMap<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer>(other.quantityTypeToBaseUnits_.get(key_));
            quantityTypeToBaseUnits_.put(key_, value_);
        }
    }
    
    public void readData(final com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // This class's own fields are read first; the flexible loop that follows only consumes
        // class sections after them.
        com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable.readDataNonpolymorphic(in, this);
        
        if (in.supportsFlexibleBaseClasses())
        {
            int clazz;
            // enterClass returns 0 when no more class sections follow. Any nonzero id falls to
            // default and is exited unread, because this class reads no base-class section.
            while((clazz = in.enterClass()) != 0)
            {
                switch (clazz)
                {
                    default:
                        in.exitClass();
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream in, final com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable writeTo) throws java.io.IOException
    {
        // enterField returns false when the field is absent, which sends control to the else
        // branch and an empty list.
        if (in.enterField(UNITS, 0, (byte) 9))
        {
            final int size_ = in.enterArray();
            // Presized to the declared count. Items collect in a local list that is assigned only
            // after every element has been read, so an IOException mid-array leaves writeTo.units_
            // unchanged.
            final java.util.List<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo> items_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo>(size_);
            for (int i_ = 0; i_ < size_; i_++)
            {
                // Each element sits in its own object frame, opened and closed around
                // readPolymorphic.
                in.enterObject();
                final com.ixbetor.serialize.bsedit.BTUnitAvailableInfo item_ = in.<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo>readPolymorphic(com.ixbetor.serialize.bsedit.BTUnitAvailableInfo.class, true);
                in.exitObject();
                items_.add(item_);
            }
            writeTo.units_ = items_;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // The writer omits an empty list outside export mode, so an empty list here restores
            // the value that was written.
            writeTo.units_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo>();
        }
        if (in.enterField(QUANTITYTYPETOBASEUNITS, 1, (byte) 10))
        {
            final int size_ = in.enterArray();
            // Each entry on the wire is an object with a "key" field holding the quantity-type
            // enum and a "value" field holding an array of entries. Those inner entries have the
            // same key/value layout, with a unit enum and an int32.
            java.util.Map<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer>> items_ = new com.ixbetor.util.BTSmallEnumMap<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit,java.lang.Integer>>(com.ixbetor.serialize.bsedit.gen.GBTQuantityType.class);
            for (int i_ = 0; i_ < size_; i_++)
            {
                final com.ixbetor.serialize.bsedit.gen.GBTQuantityType key_;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                // UNKNOWN is passed as the fallback value. If two entries produce the same key,
                // put keeps the later one, and the same holds for the inner map.
                key_ = in.<com.ixbetor.serialize.bsedit.gen.GBTQuantityType>readEnum(com.ixbetor.serialize.bsedit.gen.GBTQuantityType.values(), com.ixbetor.serialize.bsedit.gen.GBTQuantityType.UNKNOWN, false);
                
                in.exitField();
                final java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer> value_;
                in.enterField("value", -1, (byte) -1);
                final int size_0 = in.enterArray();
                final java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer> items_0 = new com.ixbetor.util.BTSmallEnumMap<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer>(com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit.class);
                for (int i_0 = 0; i_0 < size_0; i_0++)
                {
                    final com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit key_0;
                    in.enterObject();
                    in.enterField("key", -1, (byte) -1);
                    key_0 = in.<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit>readEnum(com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit.values(), com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit.UNKNOWN, false);
                    
                    in.exitField();
                    final java.lang.Integer value_0;
                    in.enterField("value", -1, (byte) -1);
                    // The int32 is boxed because the inner map stores Integer values.
                    value_0 = java.lang.Integer.valueOf(in.readInt32());
                    in.exitField();
                    in.exitObject();
                    items_0.put(key_0, value_0);
                }
                in.exitArray();
                value_ = items_0;
                in.exitField();
                in.exitObject();
                items_.put(key_, value_);
            }
            writeTo.quantityTypeToBaseUnits_ = items_;
            in.exitArray();
            in.exitField();
        }
        else
        {
            writeTo.quantityTypeToBaseUnits_ = new com.ixbetor.util.BTSmallEnumMap<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit,java.lang.Integer>>(com.ixbetor.serialize.bsedit.gen.GBTQuantityType.class);
        }
        // Closes this class's own section; readData then deals with any class sections that
        // follow.
        in.exitClass();
    }
    
    protected static void initNonpolymorphic(final com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable writeTo)
    {
        writeTo.units_ = new java.util.ArrayList<com.ixbetor.serialize.bsedit.BTUnitAvailableInfo>();
        writeTo.quantityTypeToBaseUnits_ = new com.ixbetor.util.BTSmallEnumMap<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit,java.lang.Integer>>(com.ixbetor.serialize.bsedit.gen.GBTQuantityType.class);
    }
    
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false means no class id is entered here, but writeDataNonpolymorphic still
        // issues two exitClass calls at its end.
        com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable.writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out, final com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable data, final boolean writeSuperClass) throws java.io.IOException
    {
        if (writeSuperClass)
        {
            // Taken when this class is written as a base-class section of another message: the
            // section is tagged 186, and the single exitClass at the end closes it.
            out.enterClass(186);
        }
        
        // Field: units
        if ((data.units_ != null && !data.units_.isEmpty())|| out.isExportMode())
        {
            // Reached only for a non-empty list or in export mode; otherwise the field is left
            // out, and the reader's else branch restores an empty list.
            out.enterField(UNITS, 0, (byte) 9);
            out.enterArray(data.units_.size());
            for (int i_ = 0; i_ < data.units_.size(); i_++)
            {
                out.enterObject(true);
                // Each element gets its own object frame, matching the enterObject/exitObject pair
                // the reader puts around readPolymorphic.
                out.writePolymorphic(data.units_.get(i_));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        
        // Field: quantityTypeToBaseUnits
        if ((data.quantityTypeToBaseUnits_ != null && !data.quantityTypeToBaseUnits_.isEmpty())|| out.isExportMode())
        {
            // Same omission rule as the units field: an empty map is skipped outside export mode
            // and read back as an empty map.
            out.enterField(QUANTITYTYPETOBASEUNITS, 1, (byte) 10);
            out.enterArray(data.quantityTypeToBaseUnits_.size());
            // Entries go out in the order sortedEntrySet returns, not in map iteration order. The
            // reader puts them into a map, so the wire order does not change the rebuilt value.
            for (final java.util.Map.Entry<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer>> entry : 
                    sortedEntrySet(data.quantityTypeToBaseUnits_))
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeEnum(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                out.enterArray(entry.getValue().size());
                for (final java.util.Map.Entry<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer> entry_0 : 
                        sortedEntrySet(entry.getValue()))
                {
                    out.enterObject(false);
                    out.enterField("key", -1, (byte) -1);
                    // Unit keys go out as ordinals, or as names in export mode
                    if (!out.isExportMode())
                    {
                        // Example: a unit key with ordinal 3 is written as 3, and UNKNOWN as -1.
                        // Ordinals follow the enum's declaration order, so reordering GBTBaseUnit
                        // constants changes what is written.
                        out.writeInt32(entry_0.getKey() == com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit.UNKNOWN ? -1 : entry_0.getKey().ordinal());
                    }
                    else
                    {
                        out.writeString(entry_0.getKey() == com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit.UNKNOWN ? "UNKNOWN" : entry_0.getKey().name());
                    }
                    out.exitField();
                    out.enterField("value", -1, (byte) -1);
                    // The Integer is unboxed here, so a null count in an inner map throws
                    // NullPointerException.
                    out.writeInt32(entry_0.getValue());
                    out.exitField();
                    out.exitObject();
                }
                out.exitArray();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        
        // One class section is always closed here; with writeSuperClass true this balances
        // enterClass(186).
        out.exitClass();
        if (!writeSuperClass)
        {
            out.exitClass();
        }
    }
    
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        // The parent's comparison runs first; on false, this class's own fields are never
        // examined.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        
        final com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable other = (com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable) otherMessage;
        
        {
            final int size = other.units_.size();
            if (this.units_.size() != size)
            {
                return false;
            }
            // Order matters: the lists match only if elements at each position match. A null on
            // this side matches only a null on the other, and a non-null element decides through
            // its own deepEquals.
            for (int i_ = 0; i_ < size; i_++)
            {
                final com.ixbetor.serialize.bsedit.BTUnitAvailableInfo x = this.units_.get(i_);
                final com.ixbetor.serialize.bsedit.BTUnitAvailableInfo y = other.units_.get(i_);
                if (x == null)
                {
                    if (y != null)
                    {
                        return false;
                    }
                }
                else if (!x.deepEquals(y))
                {
                    return false;
                }
            }
        }
        {
            // Equal sizes plus every key of other being present here make the key sets identical.
            // The inner maps then use plain equals, so counts compare as Integer values.
            if (this.quantityTypeToBaseUnits_.size() != other.quantityTypeToBaseUnits_.size())
            {
                return false;
            }
            for (final com.ixbetor.serialize.bsedit.gen.GBTQuantityType key : other.quantityTypeToBaseUnits_.keySet())
            {
                if (this.quantityTypeToBaseUnits_.containsKey(key))
                {
                    final java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer> x = this.quantityTypeToBaseUnits_.get(key);
                    final java.util.Map<com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit, java.lang.Integer> y = other.quantityTypeToBaseUnits_.get(key);
                    if (!x.equals(y))
                    {
                        return false;
                    }
                }
                else
                {
                    return false;
                }
            }
        }
        return true;
    }
    

    /**
     * A subclass whose isUnknownClass returns true. Its clone keeps this nested type, so a copy
     * also reports itself as unknown.
     */
    public static final class Unknown186 extends com.ixbetor.serialize.bsedit.BTUnitsAvailable
    {
        public final boolean isUnknownClass()
        {
            return true;
        }
        /**
         * Because deepEquals below compares identity, even a fresh clone is not deepEquals to its
         * source.
         */
        public GBTUnitsAvailable.Unknown186 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable.Unknown186 retval;
                retval = new com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable.Unknown186();
                retval.copyData(this);
                
                return retval;
            }
        }
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Unknown classes compare by identity only
            return this == other;
        }
    }
}
