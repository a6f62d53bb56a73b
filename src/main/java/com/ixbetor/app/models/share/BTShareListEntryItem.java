package com.ixbetor.app.models.share;

import com.ixbetor.app.rest.messages.BTShareResponse;

/**
 * Used to populate the share permissions list when you're listing out the users(individuals or teams) who have
 * permissions to the document.
 */

public class BTShareListEntryItem extends BTShareListItem {
    
    private BTShareResponse.Entry entry_;
    private String connectionId;
    
    /**
     * Type is SHARE_ENTRY; the entry is kept as given and returned unchanged by getEntry().
     */
    public BTShareListEntryItem(BTShareResponse.Entry entry, ShareClickListener listener) {
        super();
        type_ = SHARE_ENTRY;
        this.entry_ = entry;
        this.listener_ = listener;
    }

    public BTShareResponse.Entry getEntry() {
        return entry_;
    }
}
