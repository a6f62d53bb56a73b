/*
 * Intermediate tree-node level with no fields of its own between BTCacheableTreeNode and
 * part-properties nodes. Its serialization contributes only class block 1616, passes reading and
 * writing on to the ancestor levels tagged 36 (GBTCacheableTreeNode) and 20 (GBTTreeNode), and
 * leaves cloning and equality to those levels.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTPartPropertiesNode;
import com.ixbetor.serialize.tree.BTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public abstract class GBTPartPropertiesNode extends BTCacheableTreeNode {

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> fieldNamesMap = new HashMap<>();
        fieldNamesMap.putAll(BTCacheableTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // With no fields of its own, the export-name map holds exactly the parent's entries.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesMap);
    }

    /**
     * Constructor.
     */
    protected GBTPartPropertiesNode()
    {
    }

    @Override
    public BTPartPropertiesNode setNodeId(BTObjectId nodeId)
    {
        super.setNodeId(nodeId);
        return (BTPartPropertiesNode)this;
    }

    @Override
    public BTPartPropertiesNode clone()
    {
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTPartPropertiesNode ret = new BTPartPropertiesNode();
            ret.copyData(this);
            return ret;
        }
    }

    @Override
    public void readData(BTInputStream in) throws java.io.IOException
    {
        // Same pattern as in subclasses: the empty own block comes first, then the ancestor blocks
        // by id, with defaults for any level not found.
        GBTPartPropertiesNode.readDataNonpolymorphic(in, this);        if (in.supportsFlexibleBaseClasses())
        {
            boolean B36 = false;
            boolean B20 = false;

            for  (int classId = in.enterClass(); classId != 0; classId = in.enterClass())
            {
                switch (classId)
                {
                case 36:
                    B36 = true;
                    GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
                    break;
                case 20:
                    B20 = true;
                    GBTTreeNode.readDataNonpolymorphic(in, this);
                    break;
                default:
                    // Unknown class ids are closed unread, so unexpected levels are skipped.
                    in.exitClass();
                    break;
                }
            }
            if (!B36)
            {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!B20)
            {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            //Basic support of serialization versions that do not support flexible base classes
            GBTCacheableTreeNode.readDataNonpolymorphic(in, this);
            // The fixed order matches the chain writeDataNonpolymorphic produces.
            GBTTreeNode.readDataNonpolymorphic(in, this);
        }    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPartPropertiesNode object) throws java.io.IOException
    {
        // Nothing to read; only closes this level's block so the stream stays aligned for the next
        // level.
        in.exitClass();
    }

    /**
     * Empty because there is no state to reset; subclass readers call it when block 1616 is
     * missing.
     */
    protected static void initNonpolymorphic(GBTPartPropertiesNode object)
    {
    }

    @Override
    public void writeData(BTOutputStream out) throws java.io.IOException
    {
        GBTPartPropertiesNode.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPartPropertiesNode object, boolean isApparentBase) throws java.io.IOException
    {
        // Opens block 1616 only when called from a subclass's writer; the outermost call closes
        // one extra level at the end.
        if (isApparentBase)
            out.enterClass(1616);
        out.exitClass();
        GBTCacheableTreeNode.writeDataNonpolymorphic(out, object, true);
        if (!isApparentBase) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherGeneric)
    {
        if (this == otherGeneric)
        {
            return true;
        }
        if (!super.deepEquals(otherGeneric))
        {
            return false;
        }
        // Equality rests entirely on the ancestor levels.
        return true;
    }
    //Unknown BTPartPropertiesNode class 1616
    public final static class Unknown1616 extends BTPartPropertiesNode
    {
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTPartPropertiesNode.Unknown1616 clone()
        {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
            {
                Unknown1616 ret = new GBTPartPropertiesNode.Unknown1616();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherGeneric)
        {
            // Unknown1616 instances compare equal only to themselves.
            return this == otherGeneric;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
