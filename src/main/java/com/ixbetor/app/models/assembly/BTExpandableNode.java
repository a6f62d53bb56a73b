/*
 * Holds the children of tree nodes that can expand, and maps between that nested structure and a
 * flat, row-indexed view. updateChildrenCount drops null children and recomputes, bottom up, how
 * many descendants exist in total and how many are visible under expanded nodes.
 * getChildNodeAtIndex relies on those cached counts, so they must be refreshed after children
 * change. getChildNodesAsList yields the nodes in depth-first order as a list, and the mesh checks
 * search the subtree recursively.
 */
package com.ixbetor.app.models.assembly;

import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTOccurrenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstance;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.gen.GBTPartStudioInstanceType;
import com.ixbetor.serialize.display.gen.GBTMeshState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public abstract class BTExpandableNode extends BTDisplayNode {

    public BTExpandableNode(BTDisplayNode parentElement, int childNodeNumber, String nodeElementId) {
        super(parentElement, childNodeNumber, nodeElementId);
    }

    public BTExpandableNode(String nodeId, BTAssemblyTreeNode nodeFrom,
                            boolean isFromTopLevelAssembly,
                            BTOccurrenceData occurrence, boolean hidden, BTAssemblyTreeInstance instanceTreeNode) {
        super(nodeId, nodeFrom, isFromTopLevelAssembly, occurrence, hidden, instanceTreeNode);
    }

    public BTExpandableNode(String nodeId, BTAssemblyTreeNode nodeFrom,
                            Map<String, BTMFeature> featureNameMap) {
        super(nodeId, nodeFrom, featureNameMap);
    }

    public BTExpandableNode(String nodeId, BTAssemblyTreeNode nodeFrom,
                            boolean isFromTopLevelAssembly) {
        super(nodeId, nodeFrom, isFromTopLevelAssembly);
    }

    public GBTPartStudioInstanceType getPartStudioInstanceType() {
        return GBTPartStudioInstanceType.UNKNOWN;
    }

    @Override
    public boolean supportsExpand() {
        // A suppressed node, or one with no children, cannot be expanded.
        return !isSuppressed() && !childNodes_.isEmpty();
    }

    /**
     * Cached descendant counts, written only by updateChildrenCount. The total counts every
     * descendant; the displayed count includes only those reachable through expanded nodes.
     */
    protected int totalChildrenCount_;
    protected int displayedChildrenCount_;

    @Override
    public int getChildrenCount(boolean showAll) {
        if (showAll) {
            return totalChildrenCount_;
        }

        return displayedChildrenCount_;
    }

    @Override
    public boolean containsMesh() {
        // A null instanceItem still looks at the children.
        if (instanceItem != null && instanceItem.containsMesh()) return true;
        for (BTDisplayNode node : childNodes_) {
            if (node.containsMesh()) return true;
        }
        return false;
    }

    @Override
    public boolean containsMixed() {
        // Only instance computed data carries a mesh state. Any other data falls through to the
        // check of the children.
        if ( computedData_ instanceof BTInstanceComputedData ) {
            BTInstanceComputedData instanceComputedData = (BTInstanceComputedData)computedData_;
            if (instanceComputedData.getMeshState() == GBTMeshState.MIXED) return true;
        }
        for (BTDisplayNode node : childNodes_) {
            if (node.containsMixed()) return true;
        }
        return false;
    }

    @Override
    public void updateChildrenCount() {
        totalChildrenCount_ = 0;
        displayedChildrenCount_ = 0;
        // Nulls are removed first so that the counts include only real children.
        childNodes_.removeAll(Collections.singleton(null));
        for (BTDisplayNode child : childNodes_) {
            if (child != null) {
                child.updateChildrenCount();
                // Each child counts as one row plus its own subtree. For example, children
                // reporting 3 and 0 descendants give a total of (1+3)+(1+0)=5. A collapsed node
                // keeps a displayed count of 0 but still computes its total.
                totalChildrenCount_ += 1 + child.getChildrenCount(true);
                if (isExpanded()) {
                    displayedChildrenCount_ += 1 + child.getChildrenCount(false);
                }
            }
        }
    }

    public ArrayList<BTDisplayNode> getDirectChildren() {
        // Returns the live list, so a caller that changes it changes this node's children.
        return childNodes_;
    }

    @Override
    public BTDisplayNode getChildNodeAtIndex(int index, boolean expandAll) {
        // Index 0 is the first direct child, and rows follow in depth-first order. A child fills
        // one row when this node is collapsed and expandAll is false, or when the child is null.
        // Otherwise it fills its own row plus getChildrenCount(expandAll) more. With children A (2
        // descendants) then B, index 3 skips A's span 0..2 and returns B, while index 2 recurses
        // into A with 2-0-1=1.
        int currChildIndex = 0;
        for (BTDisplayNode childNode : childNodes_) {
            if (currChildIndex == index) {
                return childNode;
            }

            if (!expandAll && !isExpanded() || childNode == null) {
                ++currChildIndex;
                continue;
            }

            int nextStartIndex = currChildIndex + childNode.getChildrenCount(expandAll);
            if (nextStartIndex < index) {
                currChildIndex = nextStartIndex + 1;
                continue;
            }

            // If the node we are looking for is not the current node then it must be in one of the child nodes.
            return childNode.getChildNodeAtIndex(index - currChildIndex - 1, expandAll);
        }
        // Reaching this point means the index lies past the last row, so the error is logged with
        // a stack trace and null is returned.
        Timber.e(new Throwable(), "Child node not found");
        return null;
    }

    public List<BTDisplayNode> getChildNodesAsList(boolean expandAll) {
        // Expandable children are walked recursively, entering collapsed ones only when expandAll
        // is true. A mate item child adds just its direct children, and only when it is expanded,
        // whatever expandAll says.
        ArrayList<BTDisplayNode> childNodes = new ArrayList<>();
        for (BTDisplayNode childNode : childNodes_) {
            if (childNode == null) continue;

            childNodes.add(childNode);
            if (childNode instanceof BTExpandableNode) {
                if (!expandAll) {
                    if (!childNode.isExpanded()) {
                        continue;
                    }
                }

                List<BTDisplayNode> newNodes = ((BTExpandableNode)childNode).getChildNodesAsList(expandAll);
                childNodes.addAll(newNodes);
            } else if (childNode instanceof BTMateItemNode) {
                if (!childNode.isExpanded()) {
                    continue;
                }

                List<BTDisplayNode> newNodes = childNode.getChildNodes();
                childNodes.addAll(newNodes);
            }
        }
        return childNodes;
    }

}
