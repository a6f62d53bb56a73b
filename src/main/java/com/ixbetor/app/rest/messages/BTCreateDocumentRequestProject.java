/*
 * Adds projectId to the document-creation body. Jackson also writes the inherited annotated
 * fields, such as name and isPublic, alongside it.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Creates a new document in a project.
 */
public class BTCreateDocumentRequestProject extends BTCreateDocumentRequest {
    @JsonProperty("projectId")
    private String projectId;

    public BTCreateDocumentRequestProject(String name, boolean isPublic, String projectId) {
        super(name, isPublic);
        this.projectId = projectId;
    }
}
