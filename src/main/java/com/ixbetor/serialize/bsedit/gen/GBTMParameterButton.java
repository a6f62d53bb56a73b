/*
 * A button parameter that adds no fields of its own to BTMParameter, so its code only passes calls
 * through. Its setters are re-declared to return BTMParameterButton for chaining, clone builds a
 * new BTMParameterButton, and serialization handles an empty own class section before the
 * inherited ones. readData closes its own section. It then either reads tagged base-class sections
 * in whatever order the stream gives them, initializing any that never appear, or reads all four
 * in a fixed order. writeData handles its own section and hands the rest to GBTMParameter.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterButton;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTMParameterButton extends BTMParameter
{
    protected GBTMParameterButton()
    {
    }

    //////////////////////////////////////////////////////////////////////////////
    // Methods and data inherited from parents
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public BTMParameterButton setParameterId(String val)
    {
        super.setParameterId(val);
        // The downcast succeeds only when the runtime object is a BTMParameterButton or a subclass
        // of it; any other subclass of this abstract class would get a ClassCastException from
        // each of these setters.
        return (BTMParameterButton)this;
    }

    @Override
    public BTMParameterButton setLibraryRelationType(GBTParameterLibraryRelationType val)
    {
        super.setLibraryRelationType(val);
        return (BTMParameterButton)this;
    }

    @Override
    public BTMParameterButton setParameterName(String val)
    {
        super.setParameterName(val);
        return (BTMParameterButton)this;
    }

    @Override
    public BTMParameterButton setNodeId(BTObjectId val)
    {
        super.setNodeId(val);
        return (BTMParameterButton)this;
    }

    /**
     * deep clone an object of this type
     */
    @Override
    public BTMParameterButton clone()
    {
        // The new object is built and filled by copyData while serializing construction mode is
        // set; try-with-resources closes the mode when the block exits, including when copyData
        // throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTMParameterButton newCopy = new BTMParameterButton();
            newCopy.copyData(this);
            return newCopy;
        }
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // This class stores nothing, so its own section only needs closing before the base
        // sections are read.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            boolean parameterSeen = false;
            boolean nodeSeen = false;
            boolean cacheableTreeNodeSeen = false;
            boolean treeNodeSeen = false;
            // Base class sections may arrive in any order; 0 ends the list
            for (;;)
            {
                switch (stream.enterClass())
                {
                // Any base section the stream never sent gets its values from initNonpolymorphic
                // instead. Example: tags 1, 20, then 0 read the parameter and tree-node sections,
                // and the node and cacheable-tree-node sections are initialized here.
                case 0:
                    if (!parameterSeen)
                    {
                        GBTMParameter.initNonpolymorphic(this);
                    }
                    if (!nodeSeen)
                    {
                        GBTMNode.initNonpolymorphic(this);
                    }
                    if (!cacheableTreeNodeSeen)
                    {
                        GBTCacheableTreeNode.initNonpolymorphic(this);
                    }
                    if (!treeNodeSeen)
                    {
                        GBTTreeNode.initNonpolymorphic(this);
                    }
                    return;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(stream, this);
                    treeNodeSeen = true;
                    break;
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
                    cacheableTreeNodeSeen = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(stream, this);
                    nodeSeen = true;
                    break;
                case 1:
                    GBTMParameter.readDataNonpolymorphic(stream, this);
                    parameterSeen = true;
                    break;
                default:
                    // An unrecognised tag is skipped by closing its section, and the loop goes on
                    // to the next tag.
                    stream.exitClass();
                }
            }
        }
        else
        {
            // Without flexible base classes no tags are read, so every base section is read, each
            // exactly once, in this fixed order.
            GBTMParameter.readDataNonpolymorphic(stream, this);
            GBTMNode.readDataNonpolymorphic(stream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(stream, this);
            GBTTreeNode.readDataNonpolymorphic(stream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTMParameterButton obj) throws IOException
    {
        stream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this,false);
    }

    /**
     * On a top-level write (inheritedClass false) the first exitClass closes this class's empty
     * section and the last one follows GBTMParameter's part; as an inherited class neither call is
     * made and no own section is written.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTMParameterButton obj, boolean inheritedClass) throws IOException
    {
        if (!inheritedClass)
        {
            stream.exitClass();
        }

        GBTMParameter.writeDataNonpolymorphic(stream, obj,true);
        if (!inheritedClass)
        {
            stream.exitClass();
        }
    }

    protected static void initNonpolymorphic(GBTMParameterButton obj)
    {
    }

    @Override
    public boolean deepEquals(BTSerializableMessage genericOther)
    {
        if (this == genericOther) {
            return true;
        }
        if (!super.deepEquals(genericOther))
            return false;
        return true;
    }

    /** Map of variable names to export variable names */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> theMap = new HashMap<String, String>();
        // The map equals the parent's, since this class adds no field names; the unmodifiable
        // wrapper makes put calls throw UnsupportedOperationException.
        theMap.putAll(BTMParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(theMap);
    }
}
