/*
 * Event telling receivers which app bar view to show, limited to two codes because the constructor
 * is private and only the two static factories create instances. Receivers can compare
 * getBarToShow() with those codes or call the predicates.
 */
package com.ixbetor.app.events;

/**
 * This event indicates that the appbar should now show a different view
 */
public class BTChangeAppBarEvent {

    private static final int TAB_SEARCH_BAR = 0;
    private static final int DEFAULT_DOCUMENT_TOOLS = 1;

    private final int barToShow_;

    /**
     * Private so barToShow_ is only ever 0 or 1, which makes exactly one of the two predicates
     * below true.
     */
    private BTChangeAppBarEvent(int barToShow) {
        this.barToShow_ = barToShow;
    }

    public static BTChangeAppBarEvent showDefaultTools() {
        return new BTChangeAppBarEvent(DEFAULT_DOCUMENT_TOOLS);
    }

    public static BTChangeAppBarEvent showTabSearchBar() {
        return new BTChangeAppBarEvent(TAB_SEARCH_BAR);
    }

    public int getBarToShow() {
        return barToShow_;
    }

    public boolean shouldShowDefaultTools() {
        return barToShow_ == DEFAULT_DOCUMENT_TOOLS;
    }

    public boolean shouldShowTabSearchBar() {
        return barToShow_ == TAB_SEARCH_BAR;
    }
}
