package com.ixbetor.app.rest.data;

/**
 * Where a reference points now: the document, workspace or version, element, and the revision
 * and part number when it points at a revision.
 */
public class FromState {
    private String documentId;
    private String workspaceId;
    private String versionId;
    private String elementId;
    private String revision;
    private String partNumber;

    public String getDocumentId() {
        return documentId;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getElementId() {
        return elementId;
    }

    public String getRevision() {
        return revision;
    }

    public String getPartNumber() {
        return partNumber;
    }
}
