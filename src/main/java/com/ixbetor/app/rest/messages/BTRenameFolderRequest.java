/*
 * Request body pairing the new name with the folder id. The constructor takes the name first, then
 * the folder id.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Gives a folder a new name.
 */
public class BTRenameFolderRequest {
    @JsonProperty("name")
    private String name;
    @JsonProperty("folderId")
    private String folderId;

    public BTRenameFolderRequest(String name, String folderId) {
        this.name = name;
        this.folderId = folderId;
    }
}
