/*
 * Carries a list of named positions on top of the fields inherited from BTUiAssemblyItemInfo and
 * moves the list through the BT stream format. The writer emits the list first, then the single
 * base class section. The reader takes the list first, then either matches that base section by
 * class id 3092 or, without flexible base classes, reads it directly. An empty list is both the
 * default and what an absent field decodes to. deepEquals compares the base fields and then the
 * list element by element, in order.
 */
package com.ixbetor.serialize.ui.assembly.gen;

abstract public class GBTUiAssemblyNamedPositionsInfo extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo
{
    public static final java.lang.String NAMEDPOSITIONS = "namedPositions";
    public static final int FIELD_INDEX_NAMEDPOSITIONS = 4014080;

    /**
     * Maps the generated field names to export field names.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The superclass is initialized first, so its map is complete when copied. The copy adds
     * namedPositions mapped to itself and cannot be modified.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NAMEDPOSITIONS, NAMEDPOSITIONS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * List of named positions
     */
    private java.util.List<com.ixbetor.serialize.assembly.BTAssemblyNamedPosition> namedPositions_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyNamedPosition>();

    /**
     * List of named positions
     */
    public java.util.List<com.ixbetor.serialize.assembly.BTAssemblyNamedPosition> getNamedPositions()
    {
        // Returns the live list, so changes a caller makes to it are changes to this object.
        return namedPositions_;
    }

    /**
     * List of named positions
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo setNamedPositions(
        java.util.List<com.ixbetor.serialize.assembly.BTAssemblyNamedPosition> newValue)
    {
        // Refusing null keeps size() calls in the writer and deepEquals free of null checks. The
        // given list is stored without copying.
        if (newValue == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        namedPositions_ = newValue;
        // The cast succeeds only when this object is a BTUiAssemblyNamedPositionsInfo.
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo setRequestId(
        String newValue)
    {
        // Narrows the inherited setter's return type so chained calls keep the concrete type.
        super.setRequestId(newValue);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo)this;
    }



    /**
     * Clones the object via copyData
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo clone()
    {
        // Construction and copying happen inside the setSerializing mode, which try-with-resources
        // closes even on an exception.
        try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo result = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage origObj)
    {
        super.copyData(origObj);
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo obj = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo) origObj;
        // Base fields are copied first by super. The list is replaced by whatever cloneList
        // returns for the source's list.
        this.namedPositions_ = cloneList(obj.namedPositions_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        // The list is read first, matching the order in which writeDataNonpolymorphic writes it.
        readDataNonpolymorphic(is, this);
        // Here only one base section is expected. In flexible mode it is found by class id, in any
        // position among other sections.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean assemblyItemInfoReadInBaseClass = false;
            int classId;
            // Each section is dispatched by id until enterClass returns 0.
            while ((classId = is.enterClass()) != 0)
            {
                switch(classId)
                {
                    case 3092: // BTUiAssemblyItemInfo
                        assemblyItemInfoReadInBaseClass = true;
                        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfo.readDataNonpolymorphic(is, this);
                        break;
                    // Any other id is closed without reading and skipped.
                    default:
                        is.exitClass();
                        break;
                }
            }
            // If the base section never appeared, its fields take their defaults from
            // initNonpolymorphic.
            if (!assemblyItemInfoReadInBaseClass)
            {
                com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfo.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without class ids, the base section is read directly right after this class's
            // section.
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfo.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is,
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo obj) throws java.io.IOException
    {
        // The name and tag 9 must match the writer. When enterField returns false, the list falls
        // back to empty.
        if (is.enterField(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo.NAMEDPOSITIONS, 0, (byte) 9))
        {
            int numElements = is.enterArray();
            // Sized to the reported count. For example, a count of 2 gives two
            // enterObject/readPolymorphic/exitObject rounds, each cast to BTAssemblyNamedPosition.
            java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyNamedPosition> newList = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyNamedPosition>(numElements);
            for (int i = 0; i < numElements; i++)
            {
                is.enterObject();
                com.ixbetor.serialize.assembly.BTAssemblyNamedPosition nextVal = (com.ixbetor.serialize.assembly.BTAssemblyNamedPosition)is.readPolymorphic(com.ixbetor.serialize.assembly.BTAssemblyNamedPosition.class, true);
                is.exitObject();
                newList.add(nextVal);
            }
            // Assigned only after all elements are read, so a failed read leaves the old list in
            // place.
            obj.namedPositions_ = newList;
            is.exitArray();
            is.exitField();
        }
        else
        {
            // An absent field gives an empty list, matching the writer, which omits empty lists
            // outside export mode.
            obj.namedPositions_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyNamedPosition>();
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo newObj)
    {
        // Default for subclass readers when this class's section is missing.
        newObj.namedPositions_ = new java.util.ArrayList<com.ixbetor.serialize.assembly.BTAssemblyNamedPosition>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os,
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo obj, boolean explicitlyWriteClassId) throws java.io.IOException
    {
        if (explicitlyWriteClassId)
        {
            // A nested call from a subclass writer opens this class's section with id 980.
            os.enterClass(980);
        }
        // Skipped when empty unless in export mode. For example, three positions produce an array
        // of size 3 written with one object each, while an empty list produces no field.
        if ((obj.namedPositions_ != null && !obj.namedPositions_.isEmpty()) || os.isExportMode())
        {
            os.enterField(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo.NAMEDPOSITIONS, 0, (byte) 9);
            os.enterArray(obj.namedPositions_.size());
            for (int i = 0; i < obj.namedPositions_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(obj.namedPositions_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's section so the base writer's tagged section follows on its own.
        os.exitClass();
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemInfo.writeDataNonpolymorphic(os, obj, true);
        // Only the top-level call, with false, closes this extra section.
        if (!explicitlyWriteClassId)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        // Base fields are compared before the list, so a mismatch there returns early.
        if (!super.deepEquals(other))
        {
            return false;
        }
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo casted = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionsInfo) other;
        // A size mismatch returns false at once. Otherwise elements are compared pairwise in
        // order, so reordered positions are unequal.
        int listSize = casted.namedPositions_.size();
        if (this.namedPositions_.size() != listSize)
        {
            return false;
        }
        for (int i = 0; i < listSize; i++)
        {
            com.ixbetor.serialize.assembly.BTAssemblyNamedPosition left = this.namedPositions_.get(i);
            com.ixbetor.serialize.assembly.BTAssemblyNamedPosition right = casted.namedPositions_.get(i);
            // Two nulls at the same index match, but a null on only one side does not.
            if (left == null)
            {
                if (right != null)
                {
                    return false;
                }
                continue;
            }
            if (!left.deepEquals(right))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Indicates that the object came from an unknown class in a BT file.
     */
    static public final class Unknown980 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionsInfo
    {
        /**
         * Returns an Unknown980 so the copy still reports isUnknownClass as true.
         */
        @Override
        public Unknown980 clone()
        {
            try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown980 result = new Unknown980();
                result.copyData(this);
                return result;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Identity only: distinct unknown objects never compare equal, whatever their
            // contents.
            return this == other;
        }
    }
}
