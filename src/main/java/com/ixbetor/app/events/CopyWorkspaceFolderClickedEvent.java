/*
 * Carries a copy request with a document name, open-after flag and visibility, optionally extended
 * with owner, parent and owner-type details. The seven-argument constructor routes the parent id
 * into either the project id or the parent id field, so at most one of them is set. The owner type
 * index can still be changed after construction.
 */
package com.ixbetor.app.events;

public class CopyWorkspaceFolderClickedEvent {

    private String documentName_;
    private boolean shouldOpen_;
    private boolean isPublic_;
    private boolean isProject_;
    private String ownerId_;
    private String parentId_;
    private String projectId_;
    private int ownerTypeIndex_;

    /**
     * Leaves owner, parent and project ids null, isProject false and the owner type index zero.
     */
    public CopyWorkspaceFolderClickedEvent(String documentName, boolean shouldOpen, boolean isPublic) {
        documentName_ = documentName;
        shouldOpen_ = shouldOpen;
        isPublic_ = isPublic;
    }

    public CopyWorkspaceFolderClickedEvent(String docName, boolean shouldOpen, boolean isPublic,
            String ownerId, String parentId, boolean isProject, int ownerTypeIndex)
    {
        documentName_ = docName;
        shouldOpen_ = shouldOpen;
        isPublic_ = isPublic;
        ownerId_ = ownerId;
        isProject_ = isProject;
        // For example, a parent id of "p1" with isProject true gives getProjectId "p1" and
        // getParentId null.
        if ( isProject ) {
            projectId_ = parentId;
        }
        else {
            parentId_ = parentId;
        }
        ownerTypeIndex_ = ownerTypeIndex;
    }

    public String getDocumentName() {
        return documentName_;
    }

    public boolean shouldOpen() {
        return shouldOpen_;
    }

    public boolean isPublic() {
        return isPublic_;
    }

    public String getOwnerId() {
        return ownerId_;
    }

    public String getParentId() {
        return parentId_;
    }

    public String getProjectId() {
        return projectId_;
    }

    public boolean getIsProject() {
        return isProject_;
    }

    public int getOwnerTypeIndex() {
        return ownerTypeIndex_;
    }

    public void setOwnerTypeIndex(int index) {
        ownerTypeIndex_ = index;
    }
}
