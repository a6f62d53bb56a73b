/*
 * Interface exposing a class's id, name, counts, state, last modifier and educator flag, plus
 * setIsClosed as its one setter, so callers need not know the implementing class.
 */
package com.ixbetor.app.models.edu;

import com.ixbetor.app.rest.data.UserReference;

import java.io.Serializable;

public interface BTClassDescriptor extends Serializable {
    public String getId();
    public String getName();
    public int getNumberOfAssignments();
    public String getNumberOfMembers();
    public String getState();
    public UserReference getModifiedBy();
    public String getModifiedAt();
    public boolean getIsClosed();
    public void setIsClosed(boolean isClosed);
    public boolean getEducator();
}
