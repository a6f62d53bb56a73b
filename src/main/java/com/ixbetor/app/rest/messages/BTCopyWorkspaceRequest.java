/*
 * Request body for copying a workspace. It carries the new name, an owner id, an integer owner
 * type index and a public flag. The constructor sets all four, and the setters can change each one
 * later.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A class representing BT Rest Client Copy Workspace Request
 */
public class BTCopyWorkspaceRequest {

    private String newName;

    private String ownerId;

    private int ownerTypeIndex;

    /**
     * Without this annotation, a bean-based mapper would derive the property name "public" from
     * the isPublic() getter. The annotation keeps the JSON key as "isPublic".
     */
    @JsonProperty("isPublic")
    private boolean isPublic;

    /**
     * Nothing is validated, so null names or ids are stored as given.
     */
    public BTCopyWorkspaceRequest(String newName, String ownerId, int ownerTypeIndex, boolean isPublic) {
        this.newName = newName;
        this.ownerId = ownerId;
        this.ownerTypeIndex = ownerTypeIndex;
        this.isPublic = isPublic;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getOwnerTypeIndex() { return ownerTypeIndex; }

    public void setOwnerTypeIndex(final int ownerTypeIndex) { this.ownerTypeIndex = ownerTypeIndex; }

    public boolean isPublic(){
        return isPublic;
    }

    /**
     * The setter is named setIsPublic while the getter is isPublic, so only the annotation ties
     * both to one key.
     */
    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

}
