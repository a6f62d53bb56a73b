package com.ixbetor.serialize.belscript.gen;

import com.ixbetor.serialize.belscript.BTBSNode;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"fallthrough", "unused"})
public abstract class GBTBSNode extends BTTreeNode
{
    // Maps any field name contained in this class or a parent class to the export field name contained in this class or a parent class.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    protected GBTBSNode() {
    }

    protected GBTBSNode(BTObjectId nodeId) {
        super(nodeId);
    }

    /**
     * Sets the nodeId_ of this object.
     */
    @Override
    public BTBSNode setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTBSNode) this;
    }

    /**
     * @return Copy of this BTBSNode
     */
    @Override
    public abstract BTBSNode clone();

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTBSNode.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            int subclassVersion = 0;
            boolean treeNodeInitialized = false;
            while((subclassVersion = in.enterClass()) != 0)
            {
                switch(subclassVersion)
                {
                    case 20:
                        // BTTreeNode data stored in GBTBSNode
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        treeNodeInitialized = true;
                        break;
                    default:
                        in.exitClass();//unrecognized. skip to next
                }
            }
            if (!treeNodeInitialized)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else
        {
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    // Reads this class's fields from 'in' into 'out', without regard to its polymorphic type.
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBSNode out) throws IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTBSNode value)
    {
        // Init to default values (in the case that readData() is not called).
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTBSNode.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBSNode value, boolean moreFieldsToWrite) throws IOException
    {
        if (!moreFieldsToWrite)
        {
            // Write base class info
            out.exitClass();
         }
        GBTTreeNode.writeDataNonpolymorphic(out, value, true);

        if (!moreFieldsToWrite)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;
        return true;
    }

}
