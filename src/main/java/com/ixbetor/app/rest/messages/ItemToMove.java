package com.ixbetor.app.rest.messages;

import java.io.Serializable;

/**
 * One resource to move, trash or delete: its id and resource type (one of ItemsToMoveRequest's
 * RESOURCE_TYPE_ values).
 */
public class ItemToMove implements Serializable {
    private String id;
    private String resourceType;

    public ItemToMove(String id, String resourceType) {
        this.id = id;
        this.resourceType = resourceType;
    }

    public String getId() {
        return id;
    }

    public String getResourceType() {
        return resourceType;
    }
}
