/*
 * Holds a list of table edits on top of the fields inherited from
 * BTUiAssemblyNamedPositionEditMessage, and moves that list through the BT stream format.
 * writeData writes this class's own field first and then calls the base class writer. readData
 * reads in the same order: its own field, then the base class sections. Those sections are matched
 * by class id when the stream supports flexible base classes, and read in a fixed order otherwise.
 * A missing field decodes to an empty list, so an empty list needs no field on the wire. Setters
 * and clone return the concrete subclass so calls can be chained.
 */
package com.ixbetor.serialize.ui.assembly.gen;

abstract public class GBTUiAssemblyNamedPositionTableEditCells extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage
{
    public static final java.lang.String EDITS = "edits";
    public static final int FIELD_INDEX_EDITS = 14761984;

    /**
     * Maps the generated field names to export field names.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Java initializes the superclass before this class, so the base map is already filled when it
     * is copied here. The copy adds edits mapped to itself and is wrapped read-only, so a put on
     * it throws UnsupportedOperationException.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(EDITS, EDITS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Changes to the table
     */
    private java.util.List<com.ixbetor.serialize.ui.BTUiTableEdit> edits_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiTableEdit>();

    /**
     * Changes to the table
     */
    public java.util.List<com.ixbetor.serialize.ui.BTUiTableEdit> getEdits()
    {
        // Returns the stored list itself, so a caller that changes it changes this message.
        return edits_;
    }

    /**
     * Changes to the table
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells setEdits(
        java.util.List<com.ixbetor.serialize.ui.BTUiTableEdit> newValue)
    {
        // Refusing null lets the reader, the writer and deepEquals call size() on edits_ without a
        // null check. The given list is stored as is, not copied.
        if (newValue == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        edits_ = newValue;
        // The cast succeeds only when this object is a BTUiAssemblyNamedPositionTableEditCells,
        // the concrete type this abstract class is used through.
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells setEditDescription(
        String newValue)
    {
        // Narrows the inherited setter's return type so chained calls keep the concrete type. The
        // value handling stays in the base class.
        super.setEditDescription(newValue);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells)this;
    }


    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells setElementId(
        String newValue)
    {
        super.setElementId(newValue);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells)this;
    }


    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells setMessageId(
        String newValue)
    {
        super.setMessageId(newValue);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells)this;
    }



    /**
     * Clones the object via copyData
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells clone()
    {
        // Construction and copying run inside the mode opened by setSerializing.
        // Try-with-resources closes it on return and also when copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells result = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage origObj)
    {
        // Base fields are copied first. The cast requires origObj to be of this class.
        super.copyData(origObj);
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells obj = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells) origObj;
        // Assigns whatever cloneList returns for the source list, instead of taking the source's
        // own list reference.
        this.edits_ = cloneList(obj.edits_);
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        // The own field is read first because writeDataNonpolymorphic writes it before any base
        // class section.
        readDataNonpolymorphic(is, this);
        // In flexible mode each base section is introduced by a class id, so sections may arrive
        // in any order, be absent, or belong to classes not listed here.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean editMessageReadInBaseClass = false;
            boolean clientEditElementMessageReadInBaseClass = false;
            boolean elementMessageReadInBaseClass = false;
            int classId;
            // The loop ends when enterClass returns 0, meaning no further class section follows.
            while ((classId = is.enterClass()) != 0)
            {
                switch(classId)
                {
                    case 4165: // BTUiAssemblyNamedPositionEditMessage
                        editMessageReadInBaseClass = true;
                        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 297: // BTUiClientEditElementMessage
                        clientEditElementMessageReadInBaseClass = true;
                        com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    case 12: // BTUiElementMessage
                        elementMessageReadInBaseClass = true;
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        break;
                    // An id not handled here is skipped by closing its section unread, so foreign
                    // sections do not stop the read.
                    default:
                        is.exitClass();
                        break;
                }
            }
            // Each base class whose section did not appear is set up by its initNonpolymorphic
            // instead of being read.
            if (!editMessageReadInBaseClass)
            {
                com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.initNonpolymorphic(this);
            }
            if (!clientEditElementMessageReadInBaseClass)
            {
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!elementMessageReadInBaseClass)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without class ids, the three base sections must come in exactly this order, starting
            // with the nearest base.
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is,
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells obj) throws java.io.IOException
    {
        // The name and tag 9 must match those used in writeDataNonpolymorphic. When enterField
        // returns false, the empty-list branch is taken.
        if (is.enterField(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells.EDITS, 0, (byte) 9))
        {
            int numElements = is.enterArray();
            // Presized to the count the stream reports. For example, a count of 3 runs three
            // enterObject/readPolymorphic/exitObject rounds, each cast to BTUiTableEdit.
            java.util.ArrayList<com.ixbetor.serialize.ui.BTUiTableEdit> newList = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiTableEdit>(numElements);
            for (int i = 0; i < numElements; i++)
            {
                is.enterObject();
                com.ixbetor.serialize.ui.BTUiTableEdit nextVal = (com.ixbetor.serialize.ui.BTUiTableEdit)is.readPolymorphic(com.ixbetor.serialize.ui.BTUiTableEdit.class, true);
                is.exitObject();
                newList.add(nextVal);
            }
            // The field is replaced only after every element has been read, so an IOException
            // partway through leaves the previous list in place.
            obj.edits_ = newList;
            is.exitArray();
            is.exitField();
        }
        else
        {
            // An absent field means an empty list, which matches the writer: it skips empty lists
            // outside export mode.
            obj.edits_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiTableEdit>();
        }
        // Runs on both branches, so the class section is closed the same way whether or not the
        // field was present.
        is.exitClass();
    }

    protected static void initNonpolymorphic(
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells newObj)
    {
        // Default used by subclass readers when this class's section never appears.
        newObj.edits_ = new java.util.ArrayList<com.ixbetor.serialize.ui.BTUiTableEdit>();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        // false means no class id is written for this class itself.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os,
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells obj, boolean explicitlyWriteClassId) throws java.io.IOException
    {
        // Subclass writers call their base writer with true, as this method does below. In that
        // case this class opens its own section with id 3604.
        if (explicitlyWriteClassId)
        {
            os.enterClass(3604);
        }
        // Empty lists are skipped except in export mode, where the field is always written. For
        // example, two edits give an array of size 2 holding one object per edit, while no edits
        // give no field at all.
        if ((obj.edits_ != null && !obj.edits_.isEmpty()) || os.isExportMode())
        {
            os.enterField(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells.EDITS, 0, (byte) 9);
            os.enterArray(obj.edits_.size());
            for (int i = 0; i < obj.edits_.size(); i++)
            {
                os.enterObject(true);
                os.writePolymorphic(obj.edits_.get(i));
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        // Closes this class's section before the base class writes its own id-tagged section,
        // which readData's loop can then match by id.
        os.exitClass();
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.writeDataNonpolymorphic(os, obj, true);
        // Only the top-level call, with false, makes this second exitClass. Nested calls leave the
        // closing to the subclass writer that called them.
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
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells casted = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionTableEditCells) other;
        // Lists of different length are unequal. Lists of equal length are compared pairwise in
        // order, so the same edits in a different order are unequal.
        int listSize = casted.edits_.size();
        if (this.edits_.size() != listSize)
        {
            return false;
        }
        for (int i = 0; i < listSize; i++)
        {
            com.ixbetor.serialize.ui.BTUiTableEdit left = this.edits_.get(i);
            com.ixbetor.serialize.ui.BTUiTableEdit right = casted.edits_.get(i);
            // Two nulls at the same index count as equal, but a null on only one side does not.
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
    static public final class Unknown3604 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionTableEditCells
    {
        /**
         * Builds an Unknown3604 rather than the known subclass, so the copy still reports
         * isUnknownClass as true.
         */
        @Override
        public Unknown3604 clone()
        {
            try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown3604 result = new Unknown3604();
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
            // Equal only to itself: two distinct unknown objects are never equal, whatever their
            // fields hold.
            return this == other;
        }
    }
}
