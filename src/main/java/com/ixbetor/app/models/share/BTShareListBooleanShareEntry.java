/*
 * Share-list row for an on/off sharing option, tagged BOOLEAN_SHARE_ENTRY. The header, description
 * and icon ints and the checked and enabled flags are fixed by the constructor and only read back
 * afterwards, so a changed state needs a new entry.
 */
package com.ixbetor.app.models.share;

public class BTShareListBooleanShareEntry extends BTShareListItem {
    private int header_;
    private int description_;
    
    private int icon_;
    private boolean checked_;
    private boolean enabled_;
    
    public BTShareListBooleanShareEntry(int header, int description, int icon, boolean checked, boolean enabled,
            ShareClickListener listener) {
        super();
        type_ = BOOLEAN_SHARE_ENTRY;
        this.header_ = header;
        this.description_ = description;
        this.icon_ = icon;
        this.checked_ = checked;
        this.enabled_ = enabled;
        this.listener_ = listener;
    }
    
    public int getHeader() {
        return header_;
    }
    
    public int getDescription() {
        return description_;
    }
    
    public int getIcon() {
        return icon_;
    }
    
    public boolean isChecked() {
        return checked_;
    }
    
    public boolean isEnabled() {
        return enabled_;
    }
}
