package com.ixbetor.app.events.advancesearch;

import java.util.ArrayList;

/**
 * The element types picked in the advanced search; an empty list means all types.
 */
public class BTAdvancedSearchTypeUpdateEvent {
    private ArrayList<String> selectedValues;

    public BTAdvancedSearchTypeUpdateEvent(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }
}
