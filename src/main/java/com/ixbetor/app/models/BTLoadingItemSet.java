package com.ixbetor.app.models;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Encapsulate a collection of BTLoadingItem objects.
 */
public class BTLoadingItemSet extends HashSet<BTLoadingItem> {

    /**
     * Items with equal loading types collapse to whichever one is added first.
     */
    public BTLoadingItemSet(ArrayList<BTLoadingItem> toCopy) {
        super(toCopy);
    }

    public BTLoadingItemSet() {
        super();
    }
    /**
     * Determine whether any of the currently stored items block the UI.
     * @return True if any item in the set blocks the UI.
     */
    public boolean containsUiBlocker() {
        // Returns at the first blocking item. An empty set gives false.
        for (BTLoadingItem item : this) {
            if (item.shouldBlockUi()) return true;
        }
        return false;
    }
}
