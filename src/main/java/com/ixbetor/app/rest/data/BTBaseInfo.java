/*
 * Stores the id, name and creation and modification times shared by the REST data classes, with a
 * plain getter and setter for each member of BTBaseInfoInterface.
 */
package com.ixbetor.app.rest.data;

/**
 * Id, name and timestamps shared by the REST data classes.
 */
public class BTBaseInfo implements BTBaseInfoInterface {
    private String id;
    private String name;
    /**
     * The times stay as raw strings; nothing here parses or checks them, so callers handle their
     * format.
     */
    private String createdAt;
    private String modifiedAt;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String getModifiedAt() {
        return modifiedAt;
    }

    @Override
    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }
}
