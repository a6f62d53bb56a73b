/*
 * Carries a request to create a document under a folder or project, with a name, open-after flag,
 * visibility and owner. A single stored parent id is reported through either getParentId or
 * getProjectId, depending on isProject. One of them returns the id and the other returns null.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTBaseInfo;

public class CreateDocumentForFolderClickedEvent {

    private String documentName_;
    private boolean shouldOpen_;
    private boolean isPublic_;
    private boolean isProject_;
    private BTBaseInfo owner_;
    private String parentId_;

    public CreateDocumentForFolderClickedEvent(String documentName, boolean shouldOpen,
            boolean isPublic, String parentId, boolean isProject, BTBaseInfo owner)
    {
        documentName_ = documentName;
        shouldOpen_ = shouldOpen;
        isPublic_ = isPublic;
        parentId_ = parentId;
        isProject_ = isProject;
        owner_ = owner;
    }
    
    public String getDocumentName() {
        return documentName_;
    }

    public boolean shouldOpen() {
        return shouldOpen_;
    }

    public String getParentId() {
        // With isProject false the stored id is treated as a folder parent; a project request
        // yields null here.
        if ( !isProject_ )
            return parentId_;
        return null;
    }

    public String getProjectId() {
        // Reads the same parentId_ field as getParentId; there is no separate project id field.
        if ( isProject_ )
            return parentId_;
        return null;
    }

    public boolean isPublic() {
        return isPublic_;
    }


    public boolean isProject() {
        return isProject_;
    }
    
    public BTBaseInfo getOwner() {
        return owner_;
    }
}
