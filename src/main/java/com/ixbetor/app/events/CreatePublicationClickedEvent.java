/*
 * Immutable carrier for a request to create a publication. The constructor stores all seven values
 * and each getter returns its value unchanged; the items list is kept as the same list object that
 * was passed in.
 */
package com.ixbetor.app.events;

import java.util.List;

/**
 * Request to create a publication with the given items; the parent id is a folder, or the project
 * when isProject.
 */
public class CreatePublicationClickedEvent {

    private String publicationName_;
    private String description_;
    private String ownerId_;
    private int ownerType_;
    /**
     * The element type is left open, so whoever reads the items must know what the poster put in
     * the list.
     */
    private List<?> items_;
    private String parentId_;
    private boolean isProject_;

    /**
     * No argument is checked; nulls are stored as given.
     */
    public CreatePublicationClickedEvent(String publicationName, String description, String ownerId,
            int ownerType, List<?> items, String parentId, boolean isProject)
    {
        publicationName_ = publicationName;
        description_ = description;
        ownerId_ = ownerId;
        ownerType_ = ownerType;
        items_ = items;
        parentId_ = parentId;
        isProject_ = isProject;
    }

    public String getPublicationName() {
        return publicationName_;
    }

    public String getDescription() {
        return description_;
    }

    public String getOwnerId() {
        return ownerId_;
    }

    public int getOwnerType() {
        return ownerType_;
    }

    public List<?> getItems() {
        return items_;
    }

    public String getParentId() {
        return parentId_;
    }

    public boolean isProject() {
        return isProject_;
    }
}
