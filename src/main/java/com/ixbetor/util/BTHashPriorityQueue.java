package com.ixbetor.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Priority queue integrated with a hash map, such that the priority of an object can be increased
 * after being added
 * 
 * Currently only increasing the priority is supported (not decreasing)
 * 
 * Repeated adds with the same priority preserve the order of the first add, e.g.
 * add a 5, add b 5, poll a, add b 5, poll b
 */
public class BTHashPriorityQueue<NodeType, PriorityType extends Comparable<PriorityType>>
{
    public BTHashPriorityQueue()
    {        
    }

    /** The priority of the node, with the insertion order (to distinguish equal priorities) */
    private class Item {
        /**
         * Item fields never change after construction. The TreeSet locates items by priority and
         * order, so changing them would strand entries.
         */
        private NodeType node_;
        private PriorityType priority_;
        private long order_;

        public Item(NodeType item, PriorityType priority, long order) {
            node_ = item;
            priority_ = priority;
            order_ = order;
        }

        public NodeType getNode() {
            return node_;
        }

        public PriorityType getPriority() {
            return priority_;
        }

        public long getOrder() {
            return order_;
        }
    }

    /**
     * Next insertion order. It is unique among live items because it is reset only when the queue
     * is empty.
     */
    private long counter_ = 0;

    /** Nodes are sorted in order of decreasing priority
     *  Equal priority nodes are still unique since the insertion time is part of the queue item
     */
    private final TreeSet<Item> sortedNodes_ = new TreeSet<Item>(new Comparator<Item>() {
        @Override
        public int compare(Item o1, Item o2)
        {
            // Equal priorities fall back to insertion order, earlier first. Distinct live items
            // therefore never compare as 0, and the TreeSet keeps both.
            if (o1.getPriority() == o2.getPriority() || o1.getPriority().compareTo(o2.getPriority()) == 0) {
                if (o1.getOrder() == o2.getOrder()) {
                    return 0;
                } else if (o1.getOrder() > o2.getOrder())
                    return 1;
                else 
                    return -1;
            }
            else {
                // (Nodes with higher priority go first)
                if (o1.getPriority().compareTo(o2.getPriority()) < 0) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }

    });

    /** Maps the handle key back to a frontier node */
    private final HashMap<NodeType, BTHashPriorityQueue<NodeType, PriorityType>.Item> nodesHash_ = new HashMap<NodeType, BTHashPriorityQueue<NodeType, PriorityType>.Item>();

    public void clear() {
        sortedNodes_.clear();
        nodesHash_.clear();
        // Resetting is safe only because no items remain to compare orders against.
        counter_ = 0;
    }

    public int size() {
        return sortedNodes_.size();
    }

    /**
     * Get the priority of the highest priority node 
     */
    public PriorityType getFirstPriority() {
        // Returns null when the queue is empty.
        return sortedNodes_.isEmpty() ? null : sortedNodes_.first().getPriority();
    }

    /**
     * Increase the priority of the node if it is present and the new priority is higher
     */
    public void increasePriority(NodeType node, PriorityType priority) {
        // Absent nodes are ignored; use addOrIncreasePriority to insert.
        if (nodesHash_.containsKey(node)) {
            replace(node, priority);
        }
    }

    /**
     * Increase the priority of the node with this key if the new priority is higher OR add a new node
     */
    public void addOrIncreasePriority(NodeType node, PriorityType priority) {
        if (nodesHash_.containsKey(node)) {
            replace(node, priority);
        } else {
            // A new node takes the next order, so it queues behind existing nodes of equal
            // priority.
            add(node, priority, counter_++);
        }
    }

    /**
     * Add node to the frontier
     */
    private void add(NodeType node, PriorityType priority, long order) {
        // Assume node is not already in
        Item item = new Item(node, priority, order);
        // Both structures must hold the item; check() verifies that they stay in step. NodeType
        // needs consistent equals and hashCode.
        this.sortedNodes_.add(item);
        this.nodesHash_.put(node, item);
    }

    /**
     * Remove node from the frontier
     */
    private void remove(Item item) {
        // Assume item is already in frontier
        this.sortedNodes_.remove(item);
        this.nodesHash_.remove(item.getNode());
    }

    /**
     * Update the entry in the frontier to have the new priority
     */
    private void replace(NodeType node, PriorityType priority) {
        // An equal or lower priority leaves the node and its order untouched. That is why a
        // repeated add at the same priority keeps its first place.
        Item frontierIter = this.nodesHash_.get(node);

        // Decreasing priority not currently supported
        if (frontierIter.getPriority().compareTo(priority) < 0) {
            remove(frontierIter);
            // The raised node gets a fresh order, landing behind nodes already at that priority.
            add(node, priority, counter_++);
        }
    }

    /**
     * Check invariants hold
     */
    public boolean check() {
        // Are the sizes correct?
        if (sortedNodes_.size() != nodesHash_.size()) {
            return false;
        }

        for (Item nodePriority : sortedNodes_) {
            // Is everything in the hash?
            if (!nodesHash_.containsKey(nodePriority.getNode())) {
                return false;
            }
        }

        for (Item nodePriority : nodesHash_.values()) {
            // Is everything in the tree?
            if (!sortedNodes_.contains(nodePriority)) {
                return false;
            }
        }

        // Do we need to reset counter?
        if (sortedNodes_.size() == 0 && counter_ > 0) {
            return false;
        }
            
        return true;
        
    }

    /**
     * Pop up to len items out of the priority queue
     * @param len - the number of items to pop
     * @return an array of the popped items
     */
    public ArrayList<NodeType> poll(long len) {
        ArrayList<NodeType> output = new ArrayList<NodeType>();
        poll((node, priority, numRemoved) -> {
            // numRemoved counts nodes already taken, so at most len nodes are popped; a len of 0
            // or less pops none.
            if (numRemoved >= len) {
                return true;
            } else {
                output.add(node);
                return false;
            }
        });
        return output;
    }

    /**
     * Pop all items in the queue with at least the minimum priority
     * @param minimum - the minimum priority (if a node's priority is < minimum, stops popping)
     * @return an array of the popped items
     */
    public ArrayList<NodeType> pollWithPriority(PriorityType minimum) {
        ArrayList<NodeType> output = new ArrayList<NodeType>();
        poll((node, priority, numRemoved) -> {
            // Nodes come out in decreasing priority, so the first node below minimum ends the run.
            if (priority.compareTo(minimum) < 0) {
                return true;
            } else {
                output.add(node);
                return false;
            }
        });
        return output;
    }

    @FunctionalInterface
    public interface LoopFunction<T, U, I, R> {
        public R apply(T node, U priority, I numRemoved);
    }

    /**
     * Poll nodes off the frontier
     * The callback gets the node to be popped, its priority and the number removed so far as params;
     * if it returns true we stop polling (if false the node is removed and polling continues)
     * @param callback - function called for each node before it is popped
     */
    public void poll(LoopFunction<NodeType, PriorityType, Integer, Boolean> callback) {
        for (Integer i = 0; !sortedNodes_.isEmpty(); ) {
            Item node = sortedNodes_.first();
            // If callback says we should stop, finish polling
            Boolean shouldBreak = callback.apply(node.getNode(), node.getPriority(), i);
            // The node that triggers the stop is not removed and stays first.
            if (shouldBreak) {
                break;
            }
            remove(node);
            i++;
        }
        // The counter resets only when the queue is empty, keeping orders unique among live items.
        if (sortedNodes_.isEmpty()) {
            // The frontier is drained, so reset the counter
            counter_ = 0;
        }
    }
}
