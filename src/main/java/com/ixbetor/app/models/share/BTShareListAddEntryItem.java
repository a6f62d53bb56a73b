/*
 * Share-list row that offers to add a share recipient, with addType holding one of the ADD_*
 * values as stored, unchecked. Its visibility follows the header section it belongs to.
 */
package com.ixbetor.app.models.share;

public class BTShareListAddEntryItem extends BTShareListItem {
    
    public static final int ADD_INDIVIDUAL = 1;
    public static final int ADD_TEAM = 2;
    public static final int ADD_COMPANY = 3;
    public static final int ADD_CONNECTION = 4;
    
    private int text_;
    private int addType_;
    private BTShareListHeaderItem header_;
    public BTShareListAddEntryItem(int text, int addType, BTShareListHeaderItem header, ShareClickListener listener) {
        type_ = ADD_SHARE_ENTRY;
        this.text_ = text;
        this.listener_ = listener;
        this.addType_ = addType;
        this.header_ = header;
    }
    
    public int getAddType() {
        return addType_;
    }
    
    public int getText() {
        return text_;
    }
    
    /**
     * Throws unless it was given a header that can expand and collapse. The row shows only while
     * that header is expanded and isEmpty, false here but overridable, reports false.
     */
    public boolean isVisible() {
        if (header_ == null || !header_.canExpandCollapse()) {
            throw new IllegalStateException("An add share item must have an associated header");
        }
        
        return header_.isExpanded() && !isEmpty();
    }
    
    protected boolean isEmpty() {
        return false;
    }
}
