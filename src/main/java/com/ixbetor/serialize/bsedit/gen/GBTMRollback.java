/*
 * Declares a BTMNode subclass with no fields of its own and handles its stream form: an empty own
 * block followed by the superclass blocks. readData reads that empty block, then the GBTMNode,
 * GBTCacheableTreeNode and GBTTreeNode blocks, either tagged by class id in any order with absent
 * ones defaulted, or untagged in a fixed order. writeData writes the empty block and passes on to
 * GBTMNode's writer. Its clone, deepEquals and export name map add nothing beyond the superclass
 * data.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMRollback extends com.ixbetor.serialize.bsedit.BTMNode
{
    protected GBTMRollback()
    {
    }

    /**
     * Only narrows the return type to BTMRollback so the setter can be chained.
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTMRollback setNodeId(com.ixbetor.serialize.util.BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (com.ixbetor.serialize.bsedit.BTMRollback) this;
    }

    @Override
    public com.ixbetor.serialize.bsedit.BTMRollback clone()
    {
        // The copy is constructed while the serializing construction mode is open, and
        // try-with-resources closes that mode before returning.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.bsedit.BTMRollback copy = new com.ixbetor.serialize.bsedit.BTMRollback();
            copy.copyData((GBTMRollback) this);
            return copy;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean GBTMNode_unserialized = true;
            boolean GBTCacheableTreeNode_unserialized = true;
            boolean GBTTreeNode_unserialized = true;

            int nextClass;

            // Reads tagged superclass blocks until class id 0. Unknown ids are skipped with
            // exitClass, and each known block not seen is set to defaults after the loop.
            while ((nextClass = in.enterClass()) != 0)
            {
                switch (nextClass)
                {
                case 0x24: // GBTCacheableTreeNode (36)
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    GBTCacheableTreeNode_unserialized = false;              
                    break;

                case 0x13: // GBTMNode (19)
                    GBTMNode.readDataNonpolymorphic(in, this);
                    GBTMNode_unserialized = false;              
                    break;

                case 0x14: // GBTTreeNode (20)
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    GBTTreeNode_unserialized = false;              
                    break;

                default:
                    // Skip subobjects from unknown subclasses.
                    in.exitClass();
                    break;
                }
            }

            // Initialize any superclasses that weren't marked as present in the input stream.
            if (GBTMNode_unserialized)
            {
                GBTMNode.initNonpolymorphic(this);
            }
            if (GBTCacheableTreeNode_unserialized)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (GBTTreeNode_unserialized)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Read data non-flexibly.
            GBTMNode.readDataNonpolymorphic(in, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

	/**
	 * With no fields to read, this only closes the empty own block so readData can go on to the
	 * superclass blocks.
	 */
	protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTMRollback out) throws java.io.IOException
    {
        in.exitClass();
    }

    /**
     * Nothing to default, since the class has no fields of its own.
     */
    protected static void initNonpolymorphic(GBTMRollback out)
    {
    }

    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Write out the object fields into the stream.
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes header 150, the number also in Unknown150's name, only when requested. It then closes
     * the empty own block and writes GBTMNode's block with its header. The final exitClass ends
     * the object when no header was opened.
     */
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out, final GBTMRollback in, final boolean withClassHeader) throws java.io.IOException
    {
        // Write a class header if this object is serialized polymorphically.
        if (withClassHeader)
        {
            out.enterClass(150);
        }
        out.exitClass();

        // Write out the superclasses data.
        GBTMNode.writeDataNonpolymorphic(out, in, true);

        // Write the end of this object.
        if (!withClassHeader)
        {
            out.exitClass();
        }
    }

    /**
     * With no own fields, equality comes down to the superclass comparison after the identity
     * shortcut.
     */
    @Override
    public boolean deepEquals(final com.ixbetor.serialize.util.BTSerializableMessage message)
    {
        if (this == message)
        {
            return true;
        }
        if (!super.deepEquals(message))
        {
            return false;
        }

        return true;
    }

    /**
     * A read-only copy of BTMNode's map, since this class adds no field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
	
	static
	{
    	Map<String, String> map = new HashMap<>( com.ixbetor.serialize.bsedit.BTMNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
		FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Concrete final subclass that reports isUnknownClass true; its clone keeps the Unknown150
     * type, and its deepEquals is true only for the same instance.
     */
    public static final class Unknown150 extends com.ixbetor.serialize.bsedit.BTMRollback
    {
        @Override
        public Unknown150 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                Unknown150 copy = new Unknown150();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage message)
        {
            return this == message;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
