/*
 * A plain-text row in the array-parameter tree, holding only a level and a display name, with no
 * model.
 */
package com.ixbetor.app.adapters.multilevellist;

public class StringItemWrapper extends BaseArrayParameterItemWrapper {

    public StringItemWrapper( int level ){
        super(level);
    }

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
