package com.ixbetor.serialize.tree;

import com.ixbetor.future.BTVoidFunction;
import com.ixbetor.serialize.diff.BTTrackingEditData;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConfigurationParameterProvider;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.util.BTRandomness;
import com.ixbetor.util.MersenneTwisterFast;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/** Common superclass for all nodes of the tree.
 */
public class BTTreeNode extends GBTTreeNode
{
    /** Default constructor that gives the new node a random nodeId, unless the node
     * is being created during deserialization. The node id has a prefix that is based
     * on the node type.
     */
    public BTTreeNode()
    {
        super();
        
        // While deserializing, the id comes from the serialized data, so no random id is drawn
        // here.
        if (!BTConstructionMode.getSerializing())
        {
            setNodeId(BTObjectId.fromString(BTRandomness.treeNodeId(getNodeIdPrefix())));
        }
    }
    
    /** Constructs the node with the given nodeId. Use resetNodeId if you do not want to
     * specify particular value.
     */
    public BTTreeNode(BTObjectId value)
    {
        // Stores the given id as-is and never draws a random one, whatever the construction mode.
        super(value);
    }
    
    /** Generates a random nodeId using the prefix for the class. */
    public void resetNodeId()
    {
        setNodeId(BTObjectId.fromString(BTRandomness.treeNodeId(getNodeIdPrefix())));
    }
    
    /** Assigns a random key to the node if it does not already have one. */
    public void setNodeIdIfEmpty()
    {
        // isBlank treats a null, empty or whitespace-only id string as missing.
        if (StringUtils.isBlank(getNodeId()))
        {
            setNodeId(BTObjectId.fromString(BTRandomness.treeNodeId(getNodeIdPrefix())));
        }
    }
    
    /** Sets the node id after converting into a binary key. */
    public void setNodeId(String key)
    {
        super.setNodeId(BTObjectId.fromString(key));
    }

    /** Returns true if two nodes are equal, not checking the child fields. At this level
     * only the classes are compared; subclasses should override this.
     */
    public boolean nonChildDeepEquals(BTTreeNode node)
    {
        // Exact runtime class match: a subclass instance never equals its superclass, and null
        // gives false.
        return node != null && getClass().equals(node.getClass());
    }

    /**
     * Determines whether two nodes are equal for the purpose of computing diffs. At this
     * level only the classes are compared.
     * @param node
     * @return true if two nodes are non child deeply equal
     */
    public boolean nonChangeableDeepEqualsForDiff(BTTreeNode node, boolean ignoreNothing)
    {
        return node != null && getClass().equals(node.getClass());
    }

    /** Pattern matching equality; by default the same as nonChildDeepEquals.
     */
    public boolean patternMatchEquals(BTTreeNode other)
    {
        return nonChildDeepEquals(other);
    }

    public final void copyNodeId(BTTreeNode other)
    {
        setNodeId(other.getNodeIdRaw());
    }

    public final void copyNodeId(BTNodeReference other)
    {
        setNodeId(other.getNodeIdRaw());
    }

    /** Assigns node id values to any nodes in this tree lacking them.
     */
    public void setNodeIdsIfEmptyRecursively()
    {
        // Parent before children; ids that are already set are kept.
        setNodeIdIfEmpty();
        for( BTTreeNode child : children() )
        {
            child.setNodeIdsIfEmptyRecursively();
        }
    }

    /**
     * Resets all the node ids
     */
    public void resetNodeIdsRecursively()
    {
        // Every node gets a new id, even ones that had one, so any BTNodeReference holding an old
        // id no longer matches.
        resetNodeId();
        for( BTTreeNode child : children() )
        {
            child.resetNodeIdsRecursively();
        }
    }

    /**
     * Resets all the nodes ids using the seeded rng
     */
    public void resetNodeIdsRecursively(MersenneTwisterFast rng)
    {
        // Nodes are visited in a fixed top-down order and all ids are drawn from the one rng, so
        // the ids depend on both the seed and the tree shape.
        setNodeId(BTObjectId.fromString(BTRandomness.treeNodeId(getNodeIdPrefix(), rng)));
        for( BTTreeNode child : children() )
        {
            child.resetNodeIdsRecursively(rng);
        }
    }

    public void clearNodeIdsRecursively()
    {
        setNodeId(BTObjectId.EMPTY);
        for( BTTreeNode child : children() )
        {
            child.clearNodeIdsRecursively();
        }
    }

    /** Lets this object be the target of a for-each statement. The iterator
     * is not safe during mutation!
     */
    public Iterable<BTTreeNode> children()
    {
        // Each iterator() call builds a fresh ChildIterator, so the same Iterable can be looped
        // over more than once.
        return new Iterable<BTTreeNode>() {
            @Override
            public Iterator<BTTreeNode> iterator()
            {
                return childIterator();
            }
        };
    }

    /** Returns an iterator over the children that ignores null children.
     * Be aware this iterator is not safe during mutation!
     */
    public Iterator<BTTreeNode> childIterator()
    {
        return new ChildIterator();
    }

    /** Returns the index of the first child field, or -1 if there is none.
     */
    @JsonIgnore
    public int getFirstChildField()
    {
        return super.getFirstChildField();
    }

    /** Returns the list of child list field indexes for this node.
     */
    @JsonIgnore
    public List<Integer> getChildListIndices()
    {
        return super.getChildListIndices();
    }

    /** Returns the list of child field indexes that should be considered as
     * containing keyed children.
     **/
    @JsonIgnore
    public List<Integer> getChildMapIndices()
    {
        return Collections.emptyList();
    }

    /** Returns the list of changeable child field indexes; empty by default.
     */
    @JsonIgnore
    public List<Integer> getChangeableChildFieldIndices()
    {
        return Collections.emptyList();
    }

    /** Returns the list of atomic child field indexes; empty by default.
     */
    @JsonIgnore
    public List<Integer> getAtomicChildIndices()
    {
        return Collections.emptyList();
    }

    @JsonIgnore
    public BTObjectId getNodeIdRaw()
    {
        return super.getNodeIdRaw();
    }

    ////////////////////////////////////////////////////////////////////
    // These next methods all visit all descendants.

    /** Adds this node and all descendant nodes to the collection.
     */
    public void computeDescendants(List<BTTreeNode> descendants)
    {
        // Parent is added before its children. The list is appended to, never cleared.
        descendants.add(this);
        for( BTTreeNode child : children() )
        {
            child.computeDescendants(descendants);
        }
    }

    /** Computes all nodes of the given type in this node or among its descendants. The list provided
     * should be empty before calling this method.
     */
    public <T> void gatherNodesOfType(Class<? extends T> clazz, List<T> collectIn)
    {
        // The cast cannot fail because isInstance was checked first. Existing list entries are
        // kept.
        if( clazz.isInstance(this) )
            collectIn.add(clazz.cast(this));
        for( BTTreeNode child : children() )
        {
            child.gatherNodesOfType(clazz, collectIn);
        }
    }

    public interface TreeNodeCallback<T>
    {
        public void process(T node);
    }

    /** Calls the callback on all nodes of the given type in this node or among its descendants.
     */
    public final <T> void processNodesOfType(Class<T> clazz, TreeNodeCallback<T> callback)
    {
        if( clazz.isInstance(this) )
            callback.process(clazz.cast(this));
        for( BTTreeNode child : children() )
        {
            child.processNodesOfType(clazz, callback);
        }
    }

    /** Calls the callback on this node and all of its descendants.
     */
    public final void processNodes(BTVoidFunction<BTTreeNode> callback)
    {
        callback.apply(this);

        for( BTTreeNode child : children() )
        {
            child.processNodes(callback);
        }
    }

    /** Returns the base class used when diffing trees of this node type. */
    @JsonIgnore
    public Class<? extends BTTreeNode> getDiffableBaseClass()
    {
        return BTTreeNode.class;
    }

    /**
     * Fills parentNodeMap with this node and each descendant of the given class, keyed by nodeId.  The parentMap
     * receives the parent id for each descendant in the map.
     */
    public final <T extends BTTreeNode> void gatherIdAndParentMaps(Class<T> clazz, Map<BTObjectId, T> parentNodeMap, Map<BTObjectId, BTObjectId> parentMap)
    {
        // If this node is not of clazz, nothing is gathered, even matching descendants. The root
        // gets no parentMap entry.
        if( !clazz.isInstance(this) )
            return;

        // Put yourself in the map, but do NOT put yourself in the parent map.
        parentNodeMap.put(getNodeIdRaw(), clazz.cast(this));
        gatherIdAndParentMapsRecursive(clazz, parentNodeMap, parentMap);
    }

    /**
     * Recursive method to help with gatherIdAndParentMaps
     */
    private final <T extends BTTreeNode> void gatherIdAndParentMapsRecursive(Class<T> clazz, Map<BTObjectId, T> parentNodeMap, Map<BTObjectId, BTObjectId> parentMap)
    {
        for( BTTreeNode child : children() )
        {
            // A non-matching child cuts off its whole subtree, so each parentMap value is always
            // the direct parent.
            if( clazz.isInstance(child) )
            {
                parentNodeMap.put(child.getNodeIdRaw(), clazz.cast(child));
                parentMap.put(child.getNodeIdRaw(), getNodeIdRaw());
                child.gatherIdAndParentMapsRecursive(clazz, parentNodeMap, parentMap);
            }
        }
    }

    /**
     * Notifies each node in parentToRoot that it or one of its children changed.
     * @param parentToRoot The parent to root parents of this node.
     * @param newChild the added child
     * @param oldChild the removed child
     */
    protected void nodeOrChildChanged(List<? extends BTTreeNode> parentToRoot, BTTreeNode newChild, BTTreeNode oldChild)
    {
        // Every listed node is notified; newChild and oldChild are not used at this level.
        for( BTTreeNode node : parentToRoot )
            node.nodeOrChildChanged();
    }

    /** Notifies the node that it or its descendants have been changed.
     */
    protected void nodeOrChildChanged()
    {
        // Do nothing by default.
    }

    protected static <T> T getBoundsChecked(List<T> list, int index)
    {
        // Returns null rather than throwing when out of range, so a bad index looks the same as a
        // null element.
        if( index < 0 || index >= list.size() )
        {
            return null;
        }

        return list.get(index);
    }

    /**
     * Returns the nodes affected by this node for repair; none by default.
     */
    public Collection<? extends BTTreeNode> affectsForRepair(BTTreeNode tree)
    {
        return Collections.emptySet();
    }

    /** Returns a boolean value indicating whether this node is equal to, or is an ancestor of,
     * the given node in the given tree.
     */
    public boolean isAncestorOf(BTTreeNode node, BTDiffableTree<?> tree)
    {
        // Identity comparison: an equal copy that is not the same object in the tree does not
        // count. Ends when getParentOf returns null.
        while( node != null )
        {
            if( node == this )
                return true;
            node = tree.getParentOf(node);
        }
        return false;
    }

    /** Returns a boolean value indicating whether this node is equal to, or is an ancestor of,
     * the given node in the given tree.
     */
    public boolean isAncestorOf(BTObjectId nodeId, BTDiffableTree<?> tree)
    {
        while( nodeId != null )
        {
            // Compares by id with equals, unlike the node overload, which uses identity.
            if( nodeId.equals(getNodeIdRaw()) )
                return true;
            nodeId = tree.getParentIdOf(nodeId);
        }
        return false;
    }

    @JsonIgnore
    public BTFieldValue getChildField(int cfi)
    {
        return null;
    }

    @JsonIgnore
    public Map<String, BTFieldValue> getChildMap(int mfi)
    {
        return null;
    }

    /** Gets the character used as prefix for generated node ids of this node type.
     */
    protected char getNodeIdPrefix()
    {
        // Subclasses override this to give their generated ids a distinct leading character.
        return '\0';
    }

    /**
     * Returns true if the field should be ignored when computing differences.
     */
    public boolean ignoreForTreeDiff(int index)
    {
        return false;
    }

    /**
     * Returns an id identifying this node within its list; null by default.
     */
    public String persistentIdWithinList()
    {
        return null;
    }

    /**
     * Removes a value from a map child field; returns null by default.
     */
    public BTFieldValue removeMapChildFieldValue(int mfi,String key)
    {
        return null;
    }

    public void repair(BTTrackingEditData trackingEditData,BTDiffableTree<? extends BTTreeNode> dn,BTConfigurationParameterProvider config)
    {
    }

    /** Sets the value of the given child field; returns false by default.
     */
    public boolean setChildField(int cfi,BTFieldValue v)
    {
        return false;
    }

    /**
     * Sets a value in a map child field; returns null by default.
     */
    public BTFieldValue setMapChildFieldValue(int mfi,String key,BTFieldValue value)
    {
        return null;
    }

    private class ChildIterator implements Iterator<BTTreeNode>
    {
        private BTChildReference curChildRef_;

        public ChildIterator()
        {
            // -1 means the node has no child fields, so the iterator starts exhausted. Otherwise
            // null children are skipped until the first non-null one, and curChildRef_ is set to
            // null if none exists.
            if (getFirstChildField() != -1)
            {
                // Initialize to the first non-null child field, or to null if
                // this object has no non-null child fields.
                for (curChildRef_ = new BTChildReference(BTTreeNode.this);
                        getChild(curChildRef_) == null;)
                    if (!toNextReference(curChildRef_))
                    {
                        this.curChildRef_ = null;
                        break;
                    }
            } else
            {
                curChildRef_ = null;
            }
        }

        /** Returns true if the current reference points at a non-null child.
         */
        @Override
        public boolean hasNext()
        {
            // Rule kept: curChildRef_ is either null or points at a non-null child.
            return curChildRef_ != null;
        }

        /**
         * Takes the current child, then moves the reference in place past any null children so
         * hasNext shows whether another non-null child exists.
         */
        @Override
        public BTTreeNode next()
        {
            // Capture child reference, and move the iterator forward until
            // you find a non-null child reference.
            BTTreeNode result = getChild(curChildRef_);

            // Find the next non-null child reference.
            while (toNextReference(curChildRef_))
            {
                if (getChild(curChildRef_) != null)
                    return result;
            }
            curChildRef_ = null;
            return result;
        }

        @Override
        public void remove()
        {
            // Children cannot be removed through the iterator.
            throw new UnsupportedOperationException();
        }
    }
}
