/*
 * Request body with the new description and the folder id. The constructor takes the description
 * first, then the folder id.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Replaces the description of a folder.
 */
public class BTEditFolderDescription {
    @JsonProperty("description")
    private String description;
    @JsonProperty("folderId")
    private String folderId;

    public BTEditFolderDescription(String description, String folderId) {
        this.description = description;
        this.folderId = folderId;
    }
}
