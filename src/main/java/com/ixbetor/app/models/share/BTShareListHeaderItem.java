/*
 * Section header row of the share list. Its expanded flag is the only state that changes after
 * construction, and add-entry rows read it to decide whether they show.
 */
package com.ixbetor.app.models.share;

import com.pelratia.app.R;

/**
 * Used to designate sections in the share permissions list.
 */
public class BTShareListHeaderItem extends BTShareListItem {
    
    private int header_;
    private int description_;
    boolean canExpandCollapse_;
    private boolean expanded_;
    private String stringDescription_;
    
    /**
     * In this int-description form stringDescription_ stays null, while the String-description
     * form below leaves description_ at 0.
     */
    public BTShareListHeaderItem(int header, int description, boolean canExpandCollapse,
                                 boolean expanded, ShareClickListener listener) {
        type_ = HEADER_ENTRY;
        this.header_ = header;
        this.description_ = description;
        this.canExpandCollapse_ = canExpandCollapse;
        this.listener_ = listener;
        this.expanded_ = expanded;
    }
    
    public BTShareListHeaderItem(int header, String description, boolean canExpandCollapse, boolean expanded, ShareClickListener listener) {
        type_ = HEADER_ENTRY;
        this.header_ = header;
        this.stringDescription_ = description;
        this.canExpandCollapse_ = canExpandCollapse;
        this.listener_ = listener;
        this.expanded_ = expanded;
    }

    /**
     * Banner form, tagged HEADER_CONNECTION_BANNER_ENTRY instead of HEADER_ENTRY, with an empty
     * string description, no expand or collapse, and collapsed, so an add row tied to it throws in
     * isVisible.
     */
    public BTShareListHeaderItem(int header, ShareClickListener listener) {
        type_ = HEADER_CONNECTION_BANNER_ENTRY;
        this.header_ = header;
        this.stringDescription_ = "";
        this.canExpandCollapse_ = false;
        this.listener_ = listener;
        this.expanded_ = false;
    }

    public int getHeader() {
        return header_;
    }
    
    public int getDescription() {
        return description_;
    }
    
    public String getStringDescription() {
        return stringDescription_;
    }
    
    public boolean canExpandCollapse() {
        return canExpandCollapse_;
    }
    
    /**
     * Returns the collapse drawable while expanded and the expand drawable otherwise, so the icon
     * always shows the opposite of the current state.
     */
    public int getIcon() {
        return expanded_ ?
                R.drawable.ic_share_permissions_collapse :
                R.drawable.ic_share_permissions_expand;
    }
    
    public boolean isExpanded() {
        return expanded_;
    }

    public void setExpanded(boolean expanded) {
        expanded_ = expanded;
    }
}
