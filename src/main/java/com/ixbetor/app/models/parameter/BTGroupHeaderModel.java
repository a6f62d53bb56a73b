/*
 * Represents a group heading in the parameter list. It holds only an id, a display name and
 * whether the group starts collapsed.
 */
package com.ixbetor.app.models.parameter;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTStoredParameter;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Group header
 */
public class BTGroupHeaderModel extends BTParameterModel implements Serializable {
    public BTGroupHeaderModel(String groupId, String groupName, boolean collapsedByDefault) {
        groupId_ = groupId;
        groupName_ = groupName;
        collapsedByDefault_ = collapsedByDefault;
    }

    public String getName() {
        return groupName_;
    }
    
    public String getId() {
        return groupId_;
    }
    
    public boolean isCollapsedByDefault() {
        return collapsedByDefault_;
    }

    /**
     * A header has no value of its own, so its visibility value is an empty string.
     */
    @Override
    public String getVisibilityValue() {
        return "";
    }

    @Override
    public BTStoredParameter buildStoredParameter() {
        // A header has nothing to store, so it returns null instead of a stored parameter.
        return null;
    }
    
    @Override
    public boolean isVisible(HashMap<String,String> currentConfiguration) {
        // Always visible, whatever the current configuration holds.
        return true;
    }

    @Override
    public BTMParameter getMessageObject() {
        // A header has no message or spec. These getters return null and the matching setters do
        // nothing, so any argument passed to them is discarded.
        return null;
    }

    @Override
    public void setMessageObject(BTMParameter obj) {
    }

    @Override
    public BTParameterSpec getParameterSpec() {
        return null;
    }

    @Override
    public void setParameterSpec(BTParameterSpec spec) throws ClassCastException {
    }

    private final String groupId_;
    private final String groupName_;
    private final boolean collapsedByDefault_;
}
