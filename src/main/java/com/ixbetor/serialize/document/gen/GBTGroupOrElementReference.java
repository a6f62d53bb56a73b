/*
 * Abstract tree-node type with no fields of its own, so its stream code only closes its own empty
 * section and hands the rest to GBTTreeNode. readData consumes that empty section, then reads the
 * tree-node section marked 20, or reads the tree-node fields directly when the stream lacks
 * flexible base classes. When that section is missing, the tree-node fields get their defaults.
 */
package com.ixbetor.serialize.document.gen;

import com.ixbetor.serialize.document.BTGroupOrElementReference;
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

/** A reference to an entry that may either be a group or an element.
*/
public abstract class GBTGroupOrElementReference extends BTTreeNode
{


/**
 * Both constructors defer to BTTreeNode, and this one passes the node id through.
 */
protected GBTGroupOrElementReference(final BTObjectId nodeId)
{
    super(nodeId);
}
/**
 * The return type is narrowed to BTGroupOrElementReference for chained calls.
 */
public BTGroupOrElementReference setNodeId(final BTObjectId nodeId)
{
    super.setNodeId(nodeId);
    return (BTGroupOrElementReference) this;
}

/**
 * @return A clone of this object
 */
public abstract BTGroupOrElementReference clone();

public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

static
{
    Map<String, String> map = new HashMap<String, String>();
    // The tree node's entries are copied unchanged, since this class adds no exported fields.
    map.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
}

public void readData(BTInputStream s) throws IOException
{
    readDataNonpolymorphic(s, this);

    if (s.supportsFlexibleBaseClasses())
    {
        int classHash;
        boolean isInitialized_GBTTreeNode = false;
        // Base classes may come in any order; 0 marks the end
        while ((classHash = s.enterClass()) != 0)
        {
            switch (classHash)
            {
                // 20 is the marker matched to GBTTreeNode's section; if it never arrives,
                // initNonpolymorphic gives the tree node its defaults.
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(s, this);
                    isInitialized_GBTTreeNode = true;
                    break;
                default:
                    s.exitClass();
                    break;
            }
        }
        if (!isInitialized_GBTTreeNode)
        {
            GBTTreeNode.initNonpolymorphic(this);
        }
    }
    else
    {
        GBTTreeNode.readDataNonpolymorphic(s, this);
    }
}

protected static void readDataNonpolymorphic(BTInputStream s, GBTGroupOrElementReference message) throws IOException
{
        // With no fields to read, this only consumes the end of the class's section.
        s.exitClass();
}

protected static void initNonpolymorphic(GBTGroupOrElementReference self)
{
}

public void writeData(BTOutputStream s) throws IOException
{
    writeDataNonpolymorphic(s, this, false);
}

protected static void writeDataNonpolymorphic(BTOutputStream s, GBTGroupOrElementReference message, boolean isSuperclass) throws IOException
{
    if (!isSuperclass)
    {
        s.exitClass();
    }
    // The tree-node fields are written as a base section because the flag passed is true.
    GBTTreeNode.writeDataNonpolymorphic(s, message, true);

    if (!isSuperclass)
    {
        s.exitClass();
    }
}

protected GBTGroupOrElementReference()
{
    super();
}

public boolean deepEquals(BTSerializableMessage other)
{
    if (this == other)
    {
        return true;
    }
    if (!super.deepEquals(other))
    {
        return false;
    }

    // This class has no fields of its own, so the result rests on super.deepEquals.
    return true;
}

}
