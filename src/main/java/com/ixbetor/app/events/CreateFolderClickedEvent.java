/*
 * Carries a folder creation request: a name, owner id, integer owner type and one parent id. The
 * parent id is exposed through getParentId when isProject is false and through getProjectId when
 * it is true; the other getter returns null.
 */
package com.ixbetor.app.events;

public class CreateFolderClickedEvent {

    private int ownerType_;
    private boolean isProject_;
    private String folderName_;
    private String ownerId_;
    private String parentId_;

    public CreateFolderClickedEvent(String folderName, String parentId, boolean isProject,
            String ownerId, int ownerType)
    {
        folderName_ = folderName;
        parentId_ = parentId;
        isProject_ = isProject;
        ownerId_ = ownerId;
        ownerType_ = ownerType;
    }

    public String getParentId() {
        if ( !isProject_ )
            return parentId_;
        return null;
    }

    /**
     * No separate project id is stored; the same parentId_ value is reinterpreted here.
     */
    public String getProjectId() {
        if ( isProject_ )
            return parentId_;
        return null;
    }

    public String getFolderName() {
        return folderName_;
    }

    public boolean isProject() {
        return isProject_;
    }
    
    public String getOwnerId() {
        return ownerId_;
    }

    public int getOwnerType() {
        return ownerType_;
    }
}
