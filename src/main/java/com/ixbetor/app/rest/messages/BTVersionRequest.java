/*
 * Holds five strings (a name, a description, and document, workspace and microversion ids), each
 * with a plain getter and setter. Nothing is checked, and any field whose setter is never called
 * stays null.
 */
package com.ixbetor.app.rest.messages;

/**
 * Creates a version of a workspace, with a name and a description, at the workspace's microversion if one is given.
 */
public class BTVersionRequest {
    private String name;
    private String description;
    private String documentId;
    private String workspaceId;
    /**
     * Stays null unless setMicroversionId is called; the getter hands it back exactly as it was
     * set.
     */
    private String microversionId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }

    public String getMicroversionId() {
        return microversionId;
    }

    public void setMicroversionId(String microversionId) {
        this.microversionId = microversionId;
    }
}
