package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Gives a document a new name.
 */
public class BTRenameDocumentRequest {
    @JsonProperty("name")
    private String name;

    public BTRenameDocumentRequest(String name) {
        this.name = name;
    }
}
