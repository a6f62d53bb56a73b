package com.ixbetor.app.models.parameter;

import com.ixbetor.app.models.BTFeatureModel;

/**
 * A simple wrapper for BTParameterModels that holds
 * their position in the parameter tree
 */
public class BTParameterTreeItem {

    /**
     * The parameter that this instance wraps
     */
    private final BTParameterModel parameter_;
    /**
     * Nesting depth of this parameter in the tree
     */
    private final int level_;
    /**
     * If not null this parameter is a child element and the parent group is identified
     * by the name under parentId
     */
    private final String parentId_;
    /**
     * Set to true for parameters that are group parameters and are in the expanded state
     */
    private boolean expanded_;

    /**
     * Level is the nesting depth; a null parentId marks a top-level item. Items start collapsed.
     */
    public BTParameterTreeItem(BTParameterModel parameter, int level, String parentId) {
        this.parameter_ = parameter;
        this.level_ = level;
        this.parentId_ = parentId;
        expanded_ = false;
    }

    public BTParameterModel getParameter() {
        return parameter_;
    }

    public int getLevel() {
        return level_;
    }

    public String getParentId() {
        return parentId_;
    }

    public boolean isExpanded() {
        return expanded_;
    }

    public void setExpanded(boolean expanded) {
        expanded_ = expanded;
    }

    /**
     * False when either the feature model or the wrapped parameter is null.
     */
    public boolean hasChildren(BTFeatureModel featureModel) {
        if (featureModel != null && parameter_ != null) {
            return featureModel.hasGroupChildren(parameter_.getId());
        }
        return false;
    }

    public String getId() {
        // Null when no parameter is wrapped.
        return parameter_ != null ? parameter_.getId() : null;
    }
}
