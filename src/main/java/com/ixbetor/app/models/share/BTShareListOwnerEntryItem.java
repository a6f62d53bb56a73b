package com.ixbetor.app.models.share;

import com.ixbetor.app.rest.data.Owner;

/**
 * Used to populate the share permissions list with the owner of the document.
 */

public class BTShareListOwnerEntryItem extends BTShareListItem {
    
    private Owner owner_;
    
    /**
     * Type is SHARE_OWNER_ENTRY; the owner is kept as given.
     */
    public BTShareListOwnerEntryItem(Owner owner, ShareClickListener listener) {
        super();
        type_ = SHARE_OWNER_ENTRY;
        this.owner_ = owner;
        this.listener_ = listener;
    }

    public Owner getOwner() {
        return owner_;
    }
}
