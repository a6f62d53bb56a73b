/*
 * Request body holding only the new description. The document it applies to is not part of this
 * object.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Replaces the description of a document.
 */
public class BTEditDocumentDescription {
    @JsonProperty("description")
    private String description;

    public BTEditDocumentDescription(String description) {
        this.description = description;
    }
}
