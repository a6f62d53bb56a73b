/*
 * Adds one string, nodeId, to the fields inherited from BTUiAssemblyNamedPositionEditMessage and
 * reads and writes it in the BT stream format. The writer puts nodeId first, and only when it is
 * non-empty or the stream is in export mode, then hands off to the base class writer. The reader
 * follows the same order, matching base sections by class id when the stream supports flexible
 * base classes and reading them in a fixed order otherwise. The empty string is both the default
 * and the value of an absent field, so it round-trips without being written.
 */
package com.ixbetor.serialize.ui.assembly.gen;

abstract public class GBTUiAssemblyNamedPositionUpdateRequest extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage
{
    public static final java.lang.String NODEID = "nodeId";
    public static final int FIELD_INDEX_NODEID = 3031040;

    /**
     * Maps the generated field names to export field names.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * The superclass map is ready before this runs. The copy adds nodeId mapped to itself and is
     * made read-only.
     */
    static
    {
        java.util.Map<java.lang.String, java.lang.String> map = new java.util.HashMap<java.lang.String, java.lang.String>();
        map.putAll(com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionEditMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NODEID, NODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }

    /**
     * Holds the empty string when unset, because setNodeId refuses null. deepEquals relies on this
     * when it calls equals on the field directly.
     */
    private java.lang.String nodeId_ = "";

    public java.lang.String getNodeId()
    {
        return nodeId_;
    }

    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest setNodeId(
        java.lang.String newValue)
    {
        // An unset node id is held as "", which is also the value the writer omits, rather than as
        // null.
        if (newValue == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        nodeId_ = newValue;
        // The cast succeeds only when this object is a BTUiAssemblyNamedPositionUpdateRequest.
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest)this;
    }

    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest setEditDescription(
        String newValue)
    {
        // Narrows the inherited setter's return type for chaining. The value handling stays in the
        // base class.
        super.setEditDescription(newValue);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest)this;
    }


    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest setElementId(
        String newValue)
    {
        super.setElementId(newValue);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest)this;
    }


    @Override
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest setMessageId(
        String newValue)
    {
        super.setMessageId(newValue);
        return (com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest)this;
    }



    /**
     * Clones the object via copyData
     */
    public com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest clone()
    {
        // The new object is built and filled while the setSerializing mode is open, and the mode
        // is closed even if copyData throws.
        try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest result = new com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest();
            result.copyData(this);
            return result;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage origObj)
    {
        super.copyData(origObj);
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest obj = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest) origObj;
        // Java strings are immutable, so sharing the reference gives the copy an independent
        // value.
        this.nodeId_ = obj.nodeId_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream is) throws java.io.IOException
    {
        // nodeId is read before the base sections because the writer emits it first.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean editMessageReadInBaseClass = false;
            boolean clientEditElementMessageReadInBaseClass = false;
            boolean elementMessageReadInBaseClass = false;
            int classId;
            // In flexible mode, each section found is dispatched by its class id until enterClass
            // returns 0.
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
                    // Sections with ids not handled here are closed unread and skipped.
                    default:
                        is.exitClass();
                        break;
                }
            }
            // A base class whose section never arrived gets its defaults from initNonpolymorphic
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
            // Without class ids, the base sections must follow in exactly this order.
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is,
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest obj) throws java.io.IOException
    {
        // The name and tag 7 must match the writer. When enterField returns false, nodeId falls
        // back to "".
        if (is.enterField(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest.NODEID, 0, (byte) 7))
        {
            obj.nodeId_ = (java.lang.String)is.readString();
            is.exitField();
        }
        else
        {
            // An absent field means "". For example, an object with nodeId "" writes no field
            // outside export mode and reads back as "".
            obj.nodeId_ = "";
        }
        is.exitClass();
    }

    protected static void initNonpolymorphic(
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest newObj)
    {
        // Default for subclass readers when this class's section is missing.
        newObj.nodeId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream os) throws java.io.IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os,
            com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest obj, boolean explicitlyWriteClassId) throws java.io.IOException
    {
        if (explicitlyWriteClassId)
        {
            // A nested call from a subclass writer opens this class's section with id 740. The
            // top-level call does not.
            os.enterClass(740);
        }
        // Written when non-empty or in export mode: "abc" is always written, while "" is written
        // only in export mode.
        if (!"".equals(obj.nodeId_) || os.isExportMode())
        {
            os.enterField(com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest.NODEID, 0, (byte) 7);
            os.writeString(obj.nodeId_);
            os.exitField();
        }
        // Closes this class's section before the base class writes its own tagged section.
        os.exitClass();
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage.writeDataNonpolymorphic(os, obj, true);
        // Only the top-level call closes this extra section. Nested calls leave it to their
        // caller.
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
        // Base fields are compared first, and the method returns false as soon as they differ.
        if (!super.deepEquals(other))
        {
            return false;
        }
        com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest casted = (com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionUpdateRequest) other;
        // Exact, case-sensitive comparison: "A" and "a" are unequal.
        if (!this.nodeId_.equals(casted.nodeId_))
        {
            return false;
        }
        return true;
    }

    /**
     * Indicates that the object came from an unknown class in a BT file.
     */
    static public final class Unknown740 extends com.ixbetor.serialize.ui.assembly.BTUiAssemblyNamedPositionUpdateRequest
    {
        /**
         * Returns an Unknown740 so the copy keeps its unknown-class marking.
         */
        @Override
        public Unknown740 clone()
        {
            try(com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown740 result = new Unknown740();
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
            // Identity only: two distinct unknown objects are never equal, even with identical
            // fields.
            return this == other;
        }
    }
}
