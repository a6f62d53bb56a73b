/*
 * Holds a class's data on top of the id, name and timestamps from BTBaseInfo, and exposes it
 * through BTClassDescriptor. Only category and the closed flag have setters here; the other fields
 * can only be read.
 */
package com.ixbetor.app.models.edu;

import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.UserReference;

/**
 * A class (or, through BTAssignmentDescriptor, an assignment) of the education plan, and the
 * category header rows of the class table.
 */
public class BTClassDescriptorImpl extends BTBaseInfo implements BTClassDescriptor {
    private String category;
    private String description;
    private String state;
    private int numberOfAssignments;
    /**
     * The member count is a String, unlike the int assignment count, so a caller that needs a
     * number must parse it and handle null.
     */
    private String numberOfMembers;
    private UserReference modifiedBy;
    private UserReference createdBy;
    private boolean isClosed;
    private boolean educator;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public int getNumberOfAssignments() {
        return numberOfAssignments;
    }

    @Override
    public String getNumberOfMembers() {
        return numberOfMembers;
    }

    @Override
    public UserReference getModifiedBy() {
        return modifiedBy;
    }

    public UserReference getCreatedBy() {
        return createdBy;
    }

    @Override
    public boolean getIsClosed() {
        return isClosed;
    }

    @Override
    public void setIsClosed(boolean isClosed) {
        this.isClosed = isClosed;
    }

    /**
     * True when the user teaches this class.
     */
    @Override
    public boolean getEducator() {
        return educator;
    }

    /**
     * Reads the same field as getEducator, so the two accessors always agree.
     */
    public boolean isEducator() {
        return educator;
    }
}
