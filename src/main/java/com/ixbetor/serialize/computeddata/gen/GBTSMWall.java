/*
 * A wall object type that adds no fields to BTSMObject. It narrows setter return types to BTSMWall
 * and fixes how its serialized sections are laid out. Reading first closes the wall's empty
 * section, then reads the GBTSMObject and GBTTreeNode sections. With flexible base classes they
 * may come in any order and are picked by class id; otherwise they are read in a fixed order.
 * Writing closes the wall section and writes the GBTSMObject part as a superclass section.
 */
package com.ixbetor.serialize.computeddata.gen;

public abstract class GBTSMWall extends com.ixbetor.serialize.computeddata.BTSMObject
{
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String,String>();
        fieldNamesToExportFieldNames.putAll(com.ixbetor.serialize.computeddata.BTSMObject.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    protected GBTSMWall()
    {
    }

    /**
     * Each setter calls the base setter and returns this cast to BTSMWall for chaining. The cast
     * throws ClassCastException for a subclass that is not a BTSMWall.
     */
    @Override
    public com.ixbetor.serialize.computeddata.BTSMWall setObjectId(String objectId)
    {
        super.setObjectId(objectId);
        return (com.ixbetor.serialize.computeddata.BTSMWall)this;
    }

    @Override
    public com.ixbetor.serialize.computeddata.BTSMWall setObjectParameters(java.util.Map<String,com.ixbetor.serialize.computeddata.BTSMObjectParameter> objectParameters)
    {
        super.setObjectParameters(objectParameters);
        return (com.ixbetor.serialize.computeddata.BTSMWall)this;
    }

    @Override
    public com.ixbetor.serialize.computeddata.BTSMWall setObjectDeterministicIds(java.util.List<String> objectDeterministicIds)
    {
        super.setObjectDeterministicIds(objectDeterministicIds);
        return (com.ixbetor.serialize.computeddata.BTSMWall)this;
    }

    @Override
    public com.ixbetor.serialize.computeddata.BTSMWall setAssociatedDeterministicIds(java.util.List<String> associatedDeterministicIds)
    {
        super.setAssociatedDeterministicIds(associatedDeterministicIds);
        return (com.ixbetor.serialize.computeddata.BTSMWall)this;
    }

    @Override
    public com.ixbetor.serialize.computeddata.BTSMWall setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.computeddata.BTSMWall)this;
    }

    /**
     * The copy is always a plain BTSMWall, built under the serializing construction mode, which
     * try-with-resources closes.
     */
    @Override
    public com.ixbetor.serialize.computeddata.BTSMWall clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode __mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.computeddata.BTSMWall __clone = new com.ixbetor.serialize.computeddata.BTSMWall();
            __clone.copyData(this);
            return __clone;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // The wall has no fields, so this only exits its own section before the base-class
        // sections are read.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // Base-class sections may come in any order; those not present are reset to defaults.
            boolean gotTreeNode = false;
            boolean gotObject = false;
            while (true) {
                // Id 20 goes to the GBTTreeNode reader and 2040 to the GBTSMObject reader; any
                // other id is exited unread, and 0 ends the loop.
                int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                    case 20: {
                        com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
                        gotTreeNode = true;
                        break;
                    }
                    case 2040: {
                        com.ixbetor.serialize.computeddata.gen.GBTSMObject.readDataNonpolymorphic(in, this);
                        gotObject = true;
                        break;
                    }
                    default: {
                        in.exitClass();
                        break;
                    }
                }
            }
            // A section absent from the stream is reset to its defaults so no stale base fields
            // remain. For example, a stream holding only id 2040 runs the GBTSMObject reader, then
            // resets the GBTTreeNode fields.
            if (!gotObject) {
                com.ixbetor.serialize.computeddata.gen.GBTSMObject.initNonpolymorphic(this);
            }
            if (!gotTreeNode) {
                com.ixbetor.serialize.tree.gen.GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes the sections are read in this fixed order, GBTSMObject
            // then GBTTreeNode, so the stream must hold them that way.
            com.ixbetor.serialize.computeddata.gen.GBTSMObject.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.tree.gen.GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    /**
     * No fields to read, so this only closes the section.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTSMWall o) throws java.io.IOException
    {
        in.exitClass();
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, final GBTSMWall o, boolean isSuperclass) throws java.io.IOException
    {
        // The outermost write closes the wall section, writes the GBTSMObject part as a superclass
        // section, then calls exitClass once more. As a superclass, this method only delegates and
        // makes no exitClass calls of its own.
        if (!isSuperclass)
            out.exitClass();
        com.ixbetor.serialize.computeddata.gen.GBTSMObject.writeDataNonpolymorphic(out, o, true);
        if (!isSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage o)
    {
        if (this == o)
            return true;
        // There are no fields of its own, so equality rests on the base comparison alone.
        if (!super.deepEquals(o))
            return false;
        return true;
    }

    /**
     * Empty because there are no fields to reset.
     */
    protected static void initNonpolymorphic(GBTSMWall o)
    {
    }
}
