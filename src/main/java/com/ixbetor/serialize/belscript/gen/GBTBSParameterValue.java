package com.ixbetor.serialize.belscript.gen;

import com.ixbetor.serialize.belscript.BTBSNode;
import com.ixbetor.serialize.belscript.BTBSParameterValue;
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
public abstract class GBTBSParameterValue extends BTBSNode
{
    // Maps any field name contained in this class or a parent class to the export field name contained in this class or a parent class.
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTBSNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    protected GBTBSParameterValue() {
    }

    /**
     * Sets the nodeId_ of this object.
     */
    @Override
    public BTBSParameterValue setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTBSParameterValue) this;
    }

    /**
     * @return Copy of this BTBSParameterValue
     */
    @Override
    public abstract BTBSParameterValue clone();

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        GBTBSParameterValue.readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            int subclassVersion = 0;
            boolean bsNodeInitialized = false;
            boolean treeNodeInitialized = false;
            while((subclassVersion = in.enterClass()) != 0)
            {
                switch(subclassVersion)
                {
                    case 102:
                        // BTBSNode data stored in GBTBSParameterValue
                        GBTBSNode.readDataNonpolymorphic(in, this);
                        bsNodeInitialized = true;
                        break;
                    case 20:
                        // BTTreeNode data stored in GBTBSParameterValue
                        GBTTreeNode.readDataNonpolymorphic(in, this);
                        treeNodeInitialized = true;
                        break;
                    default:
                        in.exitClass();//unrecognized. skip to next
                }
            }
            if (!bsNodeInitialized)
            {
                GBTBSNode.initNonpolymorphic(this);
            }
            if (!treeNodeInitialized)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else
        {
            GBTBSNode.readDataNonpolymorphic(in, this);
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }
    }

    // Reads this class's fields from 'in' into 'out', without regard to its polymorphic type.
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBSParameterValue out) throws IOException
    {
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTBSParameterValue value)
    {
        // Init to default values (in the case that readData() is not called).
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        GBTBSParameterValue.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBSParameterValue value, boolean moreFieldsToWrite) throws IOException
    {
        if (!moreFieldsToWrite)
        {
            // Write base class info
            out.exitClass();
         }
        GBTBSNode.writeDataNonpolymorphic(out, value, true);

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
