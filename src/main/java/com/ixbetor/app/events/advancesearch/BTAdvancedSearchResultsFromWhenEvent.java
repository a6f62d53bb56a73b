package com.ixbetor.app.events.advancesearch;

/**
 * The position picked in the "found in" list (isResultsFrom) or in the "when" list of the
 * advanced search.
 */
public class BTAdvancedSearchResultsFromWhenEvent {
    private boolean isResultsFrom;
    private int postion;

    public BTAdvancedSearchResultsFromWhenEvent(boolean isResultsFrom, int postion) {
        this.isResultsFrom = isResultsFrom;
        this.postion = postion;
    }

    public boolean isResultsFrom() {
        return isResultsFrom;
    }

    public int getPostion() {
        return postion;
    }
}
