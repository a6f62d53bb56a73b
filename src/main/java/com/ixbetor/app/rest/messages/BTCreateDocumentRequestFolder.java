package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Creates a new document in a folder (parentId), or at the top when no folder is set.
 */
public class BTCreateDocumentRequestFolder extends BTCreateDocumentRequest {
    @JsonProperty("parentId")
    private String parentId;

    public BTCreateDocumentRequestFolder(String name, boolean isPublic) {
        super(name, isPublic);
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
