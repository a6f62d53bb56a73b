/*
 * Holds a map from quantity type to a string and moves it to and from the serialization streams,
 * inside the node hierarchy under BTMNode. The map is only ever the shared empty map or an
 * unmodifiable wrapper, so setUnits, readDataNonpolymorphic and initNonpolymorphic never leave it
 * null. Reading takes this class's own section first, then the base-class sections, and gives
 * defaults to any base section that is missing. Writing emits the units field, closes this class's
 * section and then hands off to GBTMNode's writer as a superclass. Equality and tree diffing
 * compare the map by content, and it counts as one atomic child.
 */
package com.ixbetor.serialize.bsedit.gen;

/**
 * Serializable type: BTMUnitsDefault
 */
public abstract class GBTMUnitsDefault extends com.ixbetor.serialize.bsedit.BTMNode
{
    // Static constants for fields on the class which help speed up
    // serialization. You should use the individual getter/setter
    // methods at runtime.
    public static final String UNITS = "units";
    /**
     * Field index used to mark the units map as an atomic child and to ask ignoreForTreeDiff
     * whether diffs should skip it.
     */
    public static final int FIELD_INDEX_UNITS = 655360;

    /**
     * Returns a map from field name in Java to the field name that should
     * be used in the .json or other user-readable serialization.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> result =
            new java.util.HashMap<String, String>();
        // Copies the base node's mappings first, so this map holds every BTMNode name plus units.
        result.putAll(com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The export name of units is its Java name.
        result.put(UNITS, UNITS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES =
            java.util.Collections.unmodifiableMap(result);
    }
    ///////////////////////////////////////////////////////////////////////////
    // These are the fields of this class.                                   //
    ///////////////////////////////////////////////////////////////////////////

    private java.util.Map<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, String> units_ = java.util.Collections.emptyMap();


    ///////////////////////////////////////////////////////////////////////////
    // Constructor and getter methods.                                       //
    ///////////////////////////////////////////////////////////////////////////

    protected GBTMUnitsDefault()
    {
        // Do Nothing
    }

    /**
     * Getter for units.
     */
    public java.util.Map<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, String> getUnits()
    {
        return units_;
    }

    /**
     * Setter for units.
     */
    public com.ixbetor.serialize.bsedit.BTMUnitsDefault setUnits(java.util.Map<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, String> units)
    {
        // A null map is rejected, so units_ is never null.
        if (units == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // An empty argument becomes the shared empty map. A non-empty one is wrapped as a
        // read-only view, so later changes the caller makes to its own map still show through
        // getUnits.
        units_ = units.isEmpty() ? java.util.Collections.emptyMap() : 
            java.util.Collections.unmodifiableMap(units);

        return (com.ixbetor.serialize.bsedit.BTMUnitsDefault)this;
    }

    /**
     * Setter for nodeId.
     */
    public com.ixbetor.serialize.bsedit.BTMUnitsDefault setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);

        return (com.ixbetor.serialize.bsedit.BTMUnitsDefault)this;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Serialization methods.                                                //
    ///////////////////////////////////////////////////////////////////////////


    @Override
    public com.ixbetor.serialize.bsedit.BTMUnitsDefault clone()
    {
        // Construction runs in serializing mode, and try-with-resources ends that mode once
        // copyData has filled the new instance.
        try (com.ixbetor.serialize.util.BTConstructionMode var = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTMUnitsDefault result =
            new com.ixbetor.serialize.bsedit.BTMUnitsDefault();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessageUncast)
    {
        super.copyData(otherMessageUncast);

        GBTMUnitsDefault other =
            (GBTMUnitsDefault)otherMessageUncast;
        // The map reference is shared rather than copied. No method in this class changes units_
        // in place.
        units_ = other.units_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
    throws java.io.IOException
    {
        // The stream holds this class's section first, so its own field is read before any
        // base-class data.
        readDataNonpolymorphic(in, this);
        // In flexible mode the base sections come tagged with class ids and may come in any order.
        // The loop reads each known id and keeps looping.
        if (in.supportsFlexibleBaseClasses())
        {
            boolean BTMNodeRead = false;
            boolean BTCacheableTreeNodeRead = false;
            boolean BTTreeNodeRead = false;
            for (;;)
            {
                int classId = in.enterClass();
                switch (classId)
                {
                // Class id 0 ends the list of base sections and leaves the loop.
                case 0:
                    break;
                case 19: 
                    com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
                    BTMNodeRead = true;
                    continue;
                case 36: 
                    com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    BTCacheableTreeNodeRead = true;
                    continue;
                case 20: 
                    com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                    BTTreeNodeRead = true;
                    continue;
                // An unrecognized section is skipped whole by exiting it, so newer data still
                // loads.
                default:
                    // Ignore because we don't recognize this class
                    in.exitClass();
                    continue;
                }
                break;
            }
            // A base class whose section never appeared gets its default values, so no inherited
            // field is left stale.
            if (!(BTMNodeRead))
            {
                com.ixbetor.serialize.bsedit.gen.GBTMNode.initNonpolymorphic(this);
            }
            if (!(BTCacheableTreeNodeRead))
            {
                com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!(BTTreeNodeRead))
            {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Single inheritance
            com.ixbetor.serialize.bsedit.gen.GBTMNode.readDataNonpolymorphic(in, this);
            // Without flexible base classes, the base sections must come in this fixed order from
            // the nearest ancestor up.
            com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * Initializes all fields of fromInput to default values.  Fields default
     * value is primitive default, empty list, or null.
     */
    protected static void initNonpolymorphic(
        GBTMUnitsDefault fromInput)
    {
        // Default for a missing section: the shared empty map, never null.
        fromInput.units_ = java.util.Collections.emptyMap();
    }

    /**
     * Reads non-inherited fields from the input stream, but does not
     * handle polymorphism, i.e. reading a class id in the appropriate
     * selector denoting a different type to read.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in,
        GBTMUnitsDefault fromInput)
    throws java.io.IOException
    {
        // When the stream has no units field, the else branch sets an empty map. This matches the
        // writer, which skips an empty map outside export mode.
        if (in.enterField(UNITS, 0, (byte)10)) // 'units' field is version 0 type MAP

        {
            // The array length gives the number of key/value entry objects that follow.
            int count = in.enterArray();
            // Entries are gathered in an enum-keyed map before being wrapped read-only.
            com.ixbetor.util.BTSmallEnumMap<GBTQuantityType, String> map
                = new com.ixbetor.util.BTSmallEnumMap<GBTQuantityType, String>(com.ixbetor.serialize.bsedit.gen.GBTQuantityType.class);
            for (int i = 0; i < count; ++i)
            {
                {
                    in.enterObject();

                    com.ixbetor.serialize.bsedit.gen.GBTQuantityType key;
                    String value;
                    in.enterField("key", -1, (byte)-1);
                    // A key name not among the known constants is read as UNKNOWN.
                    key = in.readEnum(com.ixbetor.serialize.bsedit.gen.GBTQuantityType.values(), com.ixbetor.serialize.bsedit.gen.GBTQuantityType.UNKNOWN, false);
                    in.exitField();

                    in.enterField("value", -1, (byte)-1);
                    value = in.readString();
                    in.exitField();

                    in.exitObject();
                    // Under the Map contract a repeated key keeps only the last value. For
                    // example, two unrecognized keys both become UNKNOWN and only the second
                    // string survives.
                    map.put(key, value);

                }
            }
            fromInput.units_ = java.util.Collections.unmodifiableMap(map);

            in.exitArray();

            in.exitField();
        }
        else
        {
            fromInput.units_ = java.util.Collections.emptyMap();
        }
        // Closes this class's section. readData's loop then goes on to the base sections.
        in.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
    throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }


    /**
     * Writes non-inherited fields to the output stream, but does not
     * handle polymorphism, i.e. writing a class id in the appropriate
     * selector denoting the written class version.
     *
     * @param isSuperclass Whether this is being called from a subclass
     *                     being serialized or is being serialized directly.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out,
        GBTMUnitsDefault toOutput, boolean isSuperclass)
    throws java.io.IOException
    {
        if (isSuperclass)

        {
            // Only a subclass writing through here opens section 160. A direct write gets its
            // outer section closed by the final exitClass below.
            out.enterClass(160);
        }
        // The && binds tighter than the ||, so the field is written when the map is non-empty, or
        // always in export mode. An empty map in binary mode is omitted, and reading it back gives
        // the empty map again.
        if (toOutput.units_ != null && !toOutput.units_.isEmpty() || 
                (out.isExportMode()))
        {
            out.enterField(UNITS, 0, (byte)10); // 'units' field is version 0 type MAP

            out.enterArray(toOutput.units_.size());
            // Entries are written in the order sortedEntrySet gives, not in the map's own
            // iteration order.
            for (java.util.Map.Entry<com.ixbetor.serialize.bsedit.gen.GBTQuantityType, String> entry
                 : sortedEntrySet(toOutput.units_))
            {
                out.enterObject(false);
                out.enterField("key", -1, (byte)-1);
                // Each entry is written as an object with a "key" field holding the enum and a
                // "value" field holding the string, as readDataNonpolymorphic expects.
                out.writeEnum(entry.getKey());

                out.exitField();
                out.enterField("value", -1, (byte)-1);
                out.writeString(entry.getValue());

                out.exitField();
                out.exitObject();

            }
            out.exitArray();

            out.exitField();
        }
        // Closes this class's section before the base node's fields are written as its superclass
        // part.
        out.exitClass();
        com.ixbetor.serialize.bsedit.gen.GBTMNode.writeDataNonpolymorphic(out, toOutput, true);
        // A direct write also closes the outer class section here.
        if (!isSuperclass)

        {
            out.exitClass();
        }
    }

    @Override
    public boolean nonChildDeepEquals(com.ixbetor.serialize.tree.BTTreeNode otherNodeUncast)
    {
        if (!super.nonChildDeepEquals(otherNodeUncast))
        {
            return false;
        }
        GBTMUnitsDefault other =
            (GBTMUnitsDefault)otherNodeUncast;
        // Map equals compares entries by content, not by identity.
        if (!units_.equals(other.units_))
        {
            return false;
        }
        return true;
    }

    @Override
    public java.util.List<Integer> getAtomicChildIndices()
    {
        // The whole units map is a single atomic child, so it is compared and replaced as one
        // value, not entry by entry.
        return java.util.Collections.singletonList(FIELD_INDEX_UNITS);
    }

    @Override
    public boolean nonChangeableDeepEqualsForDiff(com.ixbetor.serialize.tree.BTTreeNode otherNodeUncast, boolean ignoreExistingWriter)
    {
        if (!super.nonChangeableDeepEqualsForDiff(otherNodeUncast, ignoreExistingWriter))
        {
            return false;
        }

        GBTMUnitsDefault other =
            (GBTMUnitsDefault)otherNodeUncast;

        // Unless the existing writer is ignored, a units field flagged by ignoreForTreeDiff counts
        // as equal without comparing the maps.
        if (!ignoreExistingWriter && ignoreForTreeDiff(FIELD_INDEX_UNITS))
        {
            return true;
        }
        if (!units_.equals(other.units_))
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessageUncast)
    {
        if (this == otherMessageUncast)
        {
            return true;
        }
        else if (!super.deepEquals(otherMessageUncast))
        {
            return false;
        }

        GBTMUnitsDefault other =
            (GBTMUnitsDefault)otherMessageUncast;
        if (!units_.equals(other.units_))
        {
            return false;
        }
        return true;
    }

    @Override
    public com.ixbetor.serialize.tree.BTFieldValue getChildField(int fieldIndex)
    {
        // No field index is served here, so the units map cannot be read through the child-field
        // interface.
        return null;
    }

    @Override
    public boolean setChildField(int fieldIndex, com.ixbetor.serialize.tree.BTFieldValue replacement)
    {
        // Every replacement is refused, so units can only be changed through setUnits.
        return false;
    }
}
