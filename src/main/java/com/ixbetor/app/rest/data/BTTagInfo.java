package com.ixbetor.app.rest.data;

/**
 * A document tag; system tags are the ones the service defines (tutorials, samples ...).
 */
public class BTTagInfo extends BTBaseInfo {
    private String displayName;
    private boolean systemTag;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isSystemTag() {
        return systemTag;
    }

    public void setSystemTag(boolean systemTag) {
        this.systemTag = systemTag;
    }
}
