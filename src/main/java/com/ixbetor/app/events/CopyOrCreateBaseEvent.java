/*
 * Carries the settings for copying or creating a document: its name, whether to open it
 * afterwards, public visibility, an owner and an integer owner type. All values are fixed at
 * construction and exposed through getters only.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.rest.data.BTBaseInfo;

public class CopyOrCreateBaseEvent {
    private String documentName;
    private boolean shouldOpen;
    private boolean isPublic;
    private BTBaseInfo owner;
    /**
     * A plain integer code for the owner's kind; this class does not check its range.
     */
    private int ownerType;

    public CopyOrCreateBaseEvent( String documentName, boolean shouldOpen, boolean isPublic,
            BTBaseInfo owner, int ownerType ) {
        super();
        this.documentName = documentName;
        this.shouldOpen = shouldOpen;
        this.isPublic = isPublic;
        this.owner = owner;
        this.ownerType = ownerType;
    }

    public String getDocumentName() {
        return documentName;
    }

    public boolean shouldOpen() {
        return shouldOpen;
    }

    public BTBaseInfo getOwner() {
        return owner;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public boolean isPublic() {
        return isPublic;
    }

}
