package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Creates a new folder in a folder (parentId, null for the top); the owner is the user unless
 * set.
 */
public class BTCreateFolderRequest {
    @JsonProperty("name")
    private String name;
    @JsonProperty("parentId")
    private String parentId;
    @JsonProperty("ownerId")
    private String ownerId;
    @JsonProperty("ownerType")
    private int ownerType;

    public BTCreateFolderRequest(String name, String parentId) {
        this.name = name;
        this.parentId = parentId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }
}
