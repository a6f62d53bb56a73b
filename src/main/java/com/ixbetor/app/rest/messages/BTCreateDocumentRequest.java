package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Creates a new document with a name and a public flag; the owner is the user unless set.
 */
public class BTCreateDocumentRequest {
    @JsonProperty("name")
    private String name;
    @JsonProperty("isPublic")
    private boolean isPublic;
    @JsonProperty("ownerId")
    private String ownerId;
    @JsonProperty("ownerType")
    private int ownerType;

    public BTCreateDocumentRequest(String name, boolean isPublic) {
        this.name = name;
        this.isPublic = isPublic;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }
}
