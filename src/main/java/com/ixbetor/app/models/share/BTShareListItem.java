/*
 * Base class for share-list rows. Each subclass sets type_ to one of the *_ENTRY codes in its
 * constructor, and the list reads getType to tell rows apart, plus an optional listener for icon
 * clicks.
 */
package com.ixbetor.app.models.share;

public abstract class BTShareListItem {
    
    public static final int HEADER_ENTRY = 1;
    public static final int ADD_SHARE_ENTRY = 2;
    public static final int SHARE_ENTRY = 3;
    public static final int SHARE_OWNER_ENTRY = 4;
    public static final int BOOLEAN_SHARE_ENTRY = 5;
    public static final int LINK_SHARE_ENTRY = 6;
    public static final int EXPORT_SHARE_ENTRY = 7;
    public static final int UNKNOWN_ENTRY = 8;
    public static final int HEADER_CONNECTION_BANNER_ENTRY = 9;
    
    public static final int NO_STRING = -1;
    public static final int NO_ICON = -1;
    
    /**
     * Listens for clicks on the icon of a share item.
     */
    public static interface ShareClickListener {
        
        /**
         * Called when the icon of the this item 
         * has been clicked.
         */
        void onShareItemIconClicked(BTShareListItem shareItem);
        
    }
    
    /**
     * Stays 0 if a subclass constructor never assigns it, a value that matches none of the type
     * codes above. listener_ may likewise stay null.
     */
    protected int type_;
    protected ShareClickListener listener_;
    
    public int getType() {
        return type_;
    }
    
    public ShareClickListener getListener() {
        return listener_;
    }
}
