/*
 * Represents a source tree node that holds a list of text strings and an ordered list of child
 * nodes of the same type, and serializes them on top of the tree-node base. Writing puts this
 * class's fields in their own section and then calls GBTTreeNode's writer as a base. Reading
 * follows the same order: this class's fields first, then the base section. When a flexible-base
 * stream has no base section, the base fields are reset instead. Only subNodes counts as a child
 * list: the navigation methods reach it through FIELD_INDEX_SUBNODES and a position, while text is
 * checked by the non-child and diff equality methods.
 */
package com.ixbetor.serialize.bsparse.gen;

import com.ixbetor.serialize.bsparse.BTSourceNode;
import com.ixbetor.serialize.tree.BTChildReference;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTSourceNode extends BTTreeNode 
{
    /**
     * Extends the tree node's export-name map with this class's two fields, under unchanged names,
     * and makes the result read-only.
     */
    static
    {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("text", "text");
        fieldNamesToExportFieldNames.put("subNodes", "subNodes");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Returns the text for this object
     */
    public List<String> getText()
    {
        return text_;
    }
    
    /**
     * Sets the text for this object
     */
    public BTSourceNode setText(List<String> text )
    {
        // Both setters refuse null and store the caller's list itself, so these lists are never
        // null and later edits by the caller change this node.
        if (text == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        text_ = text;
        return (BTSourceNode) this;
    }
    
    private List<String> text_ = new ArrayList<String>();
    public static final String TEXT = "text";
    public static final int FIELD_INDEX_TEXT = 45056;
    
    /**
     * Returns the subNodes for this object
     */
    public List<BTSourceNode> getSubNodes()
    {
        return subNodes_;
    }
    
    /**
     * Sets the subNodes for this object
     */
    public BTSourceNode setSubNodes(List<BTSourceNode> subNodes )
    {
        if (subNodes == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        subNodes_ = subNodes;
        return (BTSourceNode) this;
    }
    
    private List<BTSourceNode> subNodes_ = new ArrayList<BTSourceNode>();
    public static final String SUBNODES = "subNodes";
    public static final int FIELD_INDEX_SUBNODES = 45057;
    
    /** {@inheritDoc} */
    @Override
    public BTSourceNode setNodeId(BTObjectId idAttached)
    {
        super.setNodeId(idAttached);
        return (BTSourceNode) this;
    }

    /** {@inheritDoc} */
    @Override
    public BTSourceNode clone()
    {
        try (BTConstructionMode __constructionMode = BTConstructionMode.setSerializing()) {
            BTSourceNode cloned = new BTSourceNode();
            cloned.copyData(this);
            return cloned;
        }
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Constructs a GBTSourceNode and initializes all of its member variables.
     */
    protected GBTSourceNode()
    {
        super();
    }

    /** Copies data from the supplied object of the same class to this one. */
    public void copyData(BTSerializableMessage otherObj)
    {
        // Copies the base fields first. text then gets a new ArrayList holding the same strings,
        // so adding to or removing from either list leaves the other unchanged; subNodes goes
        // through cloneList.
        super.copyData(otherObj);
        GBTSourceNode other = (GBTSourceNode) otherObj;
        text_ = new ArrayList<String>(other.text_);
        subNodes_ = cloneList(other.subNodes_);
    }

    /** Constructs a GBTSourceNode with the given node id. */
    protected GBTSourceNode(BTObjectId idAttached)
    {
        super(idAttached);
    }

    /** Fills the member variables of this object from the BTInputStream. */
    public void readData(BTInputStream is) throws IOException
    {
        // Reads this class's fields, then the base. With flexible base classes, each class section
        // is examined in turn until enterClass returns 0: index 20 is read as GBTTreeNode data,
        // and any other index is closed unread.
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses()) {
            // Check if we found GBTTreeNode as a class in the input (not just as a field)
            boolean foundSuperClass = false;
            int classIndex;
            while ((classIndex = is.enterClass()) != 0) {
                switch(classIndex) {
                case 20 : // GBTTreeNode
                    GBTTreeNode.readDataNonpolymorphic(is, this);
                    foundSuperClass = true;
                    break;
                default : // Unknown
                    is.exitClass();
                    break;
                }
            }
            // If we didn't see the superClass, initialize its fields to defaults
            if (!foundSuperClass) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        }
        else {
            // not supportsFlexibleBaseClasses
            GBTTreeNode.readDataNonpolymorphic(is, this);
        }
    }

    /** Fills the passed in object's data from the BTInputStream.  Non-polymorphic. */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTSourceNode o) throws IOException
    {
        // Strings are read in order into a list presized from the array length. A missing field,
        // which the writer produces for an empty list outside export mode, becomes a new empty
        // list.
        if (is.enterField("text", 0, (byte) 9)) {
            int __size = is.enterArray();
            List<String> __text = new ArrayList<String>(__size);
            for (int __idx = 0; __idx < __size; ++__idx) {
                String text_elem;
                text_elem = is.readString();
                __text.add(text_elem);
            }
            o.text_ = __text;
            is.exitArray();
            is.exitField();
        } else {
            // Initialize to the default value.
            o.text_ = new ArrayList<String>();
        }
        // Each child is read polymorphically inside its own object section. The list is assigned
        // only after all children are read, so a failure part way through keeps the earlier list.
        if (is.enterField("subNodes", 1, (byte) 9)) {
            int __size = is.enterArray();
            List<BTSourceNode> __subNodes = new ArrayList<BTSourceNode>(__size);
            for (int __idx = 0; __idx < __size; ++__idx) {
                is.enterObject();
                BTSourceNode subNodes_elem = (BTSourceNode) is.readPolymorphic(BTSourceNode.class, true);
                is.exitObject();
                __subNodes.add(subNodes_elem);
            }
            o.subNodes_ = __subNodes;
            is.exitArray();
            is.exitField();
        } else {
            // Initialize to the default value.
            o.subNodes_ = new ArrayList<BTSourceNode>();
        }
        is.exitClass();
    }

    /** Initializes the passed in object's data to the default values.  Non-polymorphic. */
    protected static void initNonpolymorphic(GBTSourceNode o)
    {
        o.text_ = new ArrayList<String>();
        o.subNodes_ = new ArrayList<BTSourceNode>();
    }

    /** Writes the member variables of this object to the BTOutputStream. */
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /** Writes the passed in object's data to the BTOutputStream.  Non-polymorphic. */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTSourceNode o, boolean isBase) throws IOException
    {
        // When written as a base, the method opens class section 11 itself. After this class's
        // fields it closes its section and writes the GBTTreeNode data as a base. When not itself
        // a base, it then closes one more section.
        if (isBase) {
            os.enterClass(11);
        }
        // Outside export mode an empty text or subNodes list is left out; a leaf node with no
        // children, for example, writes no subNodes field. Export mode writes both lists even when
        // empty.
        if ((o.text_ != null && !o.text_.isEmpty()) || os.isExportMode()) {
            os.enterField("text", 0, (byte) 9);
            os.enterArray(o.text_.size());
            for (int i = 0; i < o.text_.size(); ++i)
            {
                String textArrayElm = o.text_.get(i);
                os.writeString(textArrayElm);
            }
            os.exitArray();
            os.exitField();
        }
        if ((o.subNodes_ != null && !o.subNodes_.isEmpty()) || os.isExportMode()) {
            os.enterField("subNodes", 1, (byte) 9);
            os.enterArray(o.subNodes_.size());
            for (int i = 0; i < o.subNodes_.size(); ++i)
            {
                os.enterObject(true);
                BTSourceNode subNodesArrayElm = o.subNodes_.get(i);
                os.writePolymorphic(subNodesArrayElm);
                os.exitObject();
            }
            os.exitArray();
            os.exitField();
        }
        os.exitClass();
        // The base data follows this class's section, which is the order readData expects when the
        // stream does not support flexible base classes.
        GBTTreeNode.writeDataNonpolymorphic(os, o, true);
        if (!isBase) {
            os.exitClass();
        }
    }

    /** {@inheritDoc} */
    public BTTreeNode getChild(BTChildReference childRef)
    {
        // Only the subNodes field holds children. The reference's field index selects that list
        // and getBoundsChecked looks up the position; any other field index gives null.
        switch (childRef.getFieldIndex())
        {
            case FIELD_INDEX_SUBNODES : // subNodes
                return getBoundsChecked(getSubNodes(), childRef.getIndexInField());
            default :
                return null;
        }
    }

    /** {@inheritDoc} */
    public boolean setChild(BTChildReference childRef, BTTreeNode toSet)
    {
        // Replaces one child in place and returns true on success. A toSet that is not a
        // BTSourceNode, a position outside the list, or an argument the list rejects gives false
        // instead of an exception. For example, with three children, index 3 raises
        // IndexOutOfBoundsException and the method returns false.
        try
        {
            switch (childRef.getFieldIndex())
            {
                case FIELD_INDEX_SUBNODES : // subNodes
                    getSubNodes().set(childRef.getIndexInField(), (BTSourceNode) toSet);
                    return true;
                default :
                    return false;
            }
        }
        catch (ClassCastException e)
        {
            return false;
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
        catch (IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    /** {@inheritDoc} */
    public boolean toNextReference(BTChildReference childRef)
    {
        switch (childRef.getFieldIndex())
        {
            case FIELD_INDEX_SUBNODES : // subNodes
                // Moves the reference to the next child only when the current index is valid and
                // not the last one. With three children, index 1 becomes 2 and the method returns
                // true; index 2 stays put and returns false; a negative index returns false.
                if (childRef.getIndexInField() >= 0 && childRef.getIndexInField() + 1 < getSubNodes().size())
                {
                    childRef.setIndexInField(childRef.getIndexInField() + 1);
                    return true;
                }
                else return false;
            default :
                return false;
        }
    }

    /** {@inheritDoc} */
    public List<? extends BTTreeNode> getChildListField(int fieldIdx)
    {
        switch (fieldIdx)
        {
            case FIELD_INDEX_SUBNODES : // subNodes
                return getSubNodes();
            default :
                return null;
        }
    }

    /** {@inheritDoc} */
    public int getFirstChildField()
    {
        return FIELD_INDEX_SUBNODES;
    }

    /** {@inheritDoc} */
    public List<Integer> getChildListIndices()
    {
        return Collections.singletonList(FIELD_INDEX_SUBNODES);
    }

    /** {@inheritDoc} */
    public BTFieldValue getChildField(int fieldIdx)
    {
        // Neither field holds a single child value, so every index gives null here, and
        // setChildField always refuses with false.
        switch (fieldIdx)
        {
            default : // All of the list fields
                return null;
        }
    }

    /** {@inheritDoc} */
    public boolean setChildField(int fieldIdx, BTFieldValue toSet)
    {
        switch (fieldIdx)
        {
            default : // All of the list fields
                return false;
        }
    }

    /** {@inheritDoc} */
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        // Beyond the base fields, only text is compared; subNodes, the child list, is not looked
        // at here.
        if (!super.nonChildDeepEquals(other)) return false;
        GBTSourceNode otherTyped = (GBTSourceNode) other;
        if (!text_.equals(otherTyped.text_)) return false;
        return true;
    }

    /** {@inheritDoc} */
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode other, boolean isChild)
    {
        if (!super.nonChangeableDeepEqualsForDiff(other, isChild)) return false;
        GBTSourceNode otherTyped = (GBTSourceNode) other;
        // For a node compared as the root of a diff, text is skipped when ignoreForTreeDiff marks
        // FIELD_INDEX_TEXT. A child node always has its text compared.
        if (!isChild && ignoreForTreeDiff(FIELD_INDEX_TEXT)) return true;
        if (!text_.equals(otherTyped.text_)) return false;
        return true;
    }

    /** {@inheritDoc} */
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;
        GBTSourceNode otherTyped = (GBTSourceNode) other;
        // Unlike nonChildDeepEquals, this also compares the child list. The lengths must match,
        // and each pair must either both be null or pass deepEquals, in order, so the comparison
        // recurses through the whole subtree.
        if (!text_.equals(otherTyped.text_)) return false;
        {
            int otherSize = otherTyped.subNodes_.size();
            if (subNodes_.size() != otherSize) return false;
            for (int i = 0; i < otherSize; ++i)
            {
                BTSourceNode thisElm = subNodes_.get(i);
                BTSourceNode otherElm = otherTyped.subNodes_.get(i);
                if (thisElm == null) {
                    if (otherElm != null) return false;
                }
                else
                {
                    if (!thisElm.deepEquals(otherElm)) return false;
                }
            }
        }
        return true;
    }

}
