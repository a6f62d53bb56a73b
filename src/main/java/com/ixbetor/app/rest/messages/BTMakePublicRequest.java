/*
 * Request body naming the document and the visibility wanted. Passing false for isPublic asks for
 * the document to become private.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Makes a document public, or private again.
 */
public class BTMakePublicRequest {
    @JsonProperty("documentId")
    private String documentId;
    @JsonProperty("isPublic")
    private boolean isPublic;

    public BTMakePublicRequest(String documentId, boolean isPublic) {
        this.documentId = documentId;
        this.isPublic = isPublic;
    }
}
