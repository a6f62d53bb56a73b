/*
 * Holds one release package item as a node of an expandable tree. Passing a parent to the
 * constructor registers the node as that parent's child and sets its depth one level below.
 * Expanding or collapsing a node sets the visibility of the nodes below it, and the list reads
 * that through isVisible. The remaining accessors read straight from the wrapped item info.
 */
package com.ixbetor.app.models;

import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTReleasePackageItemError;
import com.ixbetor.app.rest.data.BTReleasePackageItemInfo;

import java.util.ArrayList;
import java.util.List;

public class BTReleasePackageExpandableItem {
    private BTReleasePackageItemInfo itemInfo_;

    private BTReleasePackageExpandableItem parent_;
    private List<BTReleasePackageExpandableItem> children_;

    private int level_;

    private boolean expanded_;
    private boolean isLeaf_;
    private boolean visible_;

    /**
     * New nodes start expanded, visible and as leaves. A node stops being a leaf once a child
     * registers with it. Levels count from a root at 0, so a grandchild has level 2.
     */
    public BTReleasePackageExpandableItem(BTReleasePackageItemInfo itemInfo, BTReleasePackageExpandableItem parent) {
        itemInfo_ = itemInfo;
        parent_ = parent;
        expanded_ = true;
        visible_ = true;
        isLeaf_ = true;
        if (parent == null) {
            level_ = 0;
        } else {
            level_ = parent.getLevel() + 1;
            parent_.addChild(this);
        }
    }

    public boolean isExpanded() {
        return expanded_;
    }

    /**
     * On a leaf only the flag changes, since there is nothing below it to show or hide.
     */
    public void setExpanded(boolean isExpanded) {
        expanded_ = isExpanded;
        if (!isLeaf_) {
            setNestedVisbility(expanded_);
        }
    }

    /**
     * Sets the visibility of direct children and recurses only into children that are expanded.
     * Collapsing the root hides a collapsed child but leaves that child's own children as they
     * were, so expanding the root again keeps them hidden.
     */
    private void setNestedVisbility(boolean visible) {
        if (children_ == null)
            return;
        for (BTReleasePackageExpandableItem child : children_) {
            child.visible_ = visible;
            if (!child.isLeaf_) {
                if (child.expanded_) {
                    child.setNestedVisbility(visible);
                }
            }
        }
    }

    public void addChild(BTReleasePackageExpandableItem child) {
        if (children_ == null) {
            children_ = new ArrayList<>();
        }
        children_.add(child);
        isLeaf_ = false;
    }

    public int getLevel() {
        return level_;
    }

    public BTReleasePackageExpandableItem getParent() {
        return parent_;
    }

    public String getState() {
        return itemInfo_.getStateName();
    }

    public String getPartNumber() {
        // Returns an empty string when the property or its value is missing, and the same holds
        // for getRevision.
        if (itemInfo_.getPartNumberProperty() != null && itemInfo_.getPartNumberProperty().getValue() != null)
            return itemInfo_.getPartNumberProperty().getValue().toString();
        else
            return "";
    }

    public String getRevision() {
        if (itemInfo_.getRevisionProperty() != null && itemInfo_.getRevisionProperty().getValue() != null)
            return itemInfo_.getRevisionProperty().getValue().toString();
        else
            return "";
    }

    public String getName() {
        return itemInfo_.getName();
    }

    public int getElementType() {
        return itemInfo_.getElementType();
    }

    public String getThumbnailUrl() {
        return itemInfo_.getSmallThumbnailHref();
    }

    public boolean isIncluded() {
        // Casts the property value to Boolean and unboxes it.
        return (Boolean)itemInfo_.getIsIncludedProperty().getValue();
    }

    public boolean isVisible() {
        return visible_;
    }

    public boolean isLeaf() {
        return isLeaf_;
    }

    public List<BTReleasePackageItemError> getErrors() {
        return itemInfo_.getErrors();
    }

    public List<BTMetadataPropertyInfo> getProperties() {
        return itemInfo_.getProperties();
    }

    public String getDocumentId() {
        return itemInfo_.getDocumentId();
    }

    public String getVersionId() {
        return itemInfo_.getVersionId();
    }

    public String getWorkspaceId() {
        return itemInfo_.getWorkspaceId();
    }

    public String getElementId() {
        return itemInfo_.getElementId();
    }

    public String getConfiguration() {
        return itemInfo_.getConfiguration();
    }
}
