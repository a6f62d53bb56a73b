package com.ixbetor.app.rest.messages;

/**
 * Copies a workspace into a new document placed in a folder (parentId) or a project (projectId).
 */
public class BTCopyWorkspaceRequestFolder extends BTCopyWorkspaceRequest {
    private String parentId;
    private String projectId;

    public BTCopyWorkspaceRequestFolder(String newName, boolean isPublic, String ownerId, int ownerTypeIndex) {
        super(newName, ownerId, ownerTypeIndex, isPublic);
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
