/*
 * Names a workspace or version of a document, together with a name, a description, a microversion
 * id and a read-only flag. The constructors fill these from a document descriptor in different
 * ways: by workspace id, by version id as read-only, from the descriptor's default workspace, or
 * from a given workspace and microversion. Every constructor except the empty one calls
 * descriptor.getId(), so descriptor must be non-null.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;

public class BTWorkspaceRequest {
    public String getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public BTWorkspaceRequest() { }

    /**
     * Copies the workspace id into versionId as well, so both hold the same id; name and
     * description stay null.
     */
    public BTWorkspaceRequest(String workspaceId, BTDocumentDescriptor descriptor, boolean readOnly) {
        this.workspaceId = workspaceId;
        this.versionId = workspaceId;
        this.documentId = descriptor.getId();
        this.readOnly = readOnly;
    }
    
    /**
     * Version-only form: workspaceId stays null and readOnly is always true.
     */
    public BTWorkspaceRequest(String versionId, BTDocumentDescriptor descriptor) {
        this.versionId = versionId;
        this.documentId = descriptor.getId();
        this.readOnly = true;
    }
    
    /**
     * Takes the id and name from the default workspace, which must be non-null, but takes readOnly
     * and description from the descriptor itself.
     */
    public BTWorkspaceRequest(BTDocumentDescriptor descriptor) {
        BTWorkspaceInfo workspace = descriptor.getDefaultWorkspace();
        this.workspaceId = workspace.getId();
        this.versionId = workspace.getId();
        this.name = workspace.getName();
        this.documentId = descriptor.getId();
        this.readOnly = descriptor.isReadOnly();
        this.description = descriptor.getDescription();
    }

    /**
     * Unlike the descriptor-only form, the description comes from the workspace and readOnly comes
     * from the argument.
     */
    public BTWorkspaceRequest(BTDocumentDescriptor descriptor, BTWorkspaceInfo workspace, String microversionId, boolean readOnly) {
        this.workspaceId = workspace.getId();
        this.microversionId = microversionId;
        this.versionId = workspace.getId();
        this.name = workspace.getName();
        this.documentId = descriptor.getId();
        this.readOnly = readOnly;
        this.description = workspace.getDescription();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getMicroversionId() {
        return microversionId;
    }

    public void setMicroversionId(String microversionId) {
        this.microversionId = microversionId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String workspaceId;
    private String documentId;
    private String name;
    private String versionId;
    private boolean readOnly;
    private String microversionId;
    private String description;
}
