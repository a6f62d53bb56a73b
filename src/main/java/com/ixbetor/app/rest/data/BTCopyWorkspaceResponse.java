/*
 * Mutable bean naming a new document and workspace: the document's name and id and the workspace's
 * id, all strings read and written through plain accessors.
 */
package com.ixbetor.app.rest.data;

public class BTCopyWorkspaceResponse {
    private String newDocumentName;
    /**
     * Field order differs from accessor order, which has no effect on the plain getters and
     * setters.
     */
    private String newWorkspaceId;
    private String newDocumentId;

    public String getNewDocumentName() {
        return this.newDocumentName;
    }

    public void setNewDocumentName(String newDocumentName) {
        this.newDocumentName = newDocumentName;
    }

    public String getNewDocumentId() {
        return this.newDocumentId;
    }

    public void setNewDocumentId(String newDocumentId) {
        this.newDocumentId = newDocumentId;
    }

    public String getNewWorkspaceId() {
        return this.newWorkspaceId;
    }

    public void setNewWorkspaceId(String newWorkspaceId) {
        this.newWorkspaceId = newWorkspaceId;
    }
}
