package com.ixbetor.app.events.advancesearch;

import java.util.ArrayList;

/**
 * The release states picked in the advanced search; an empty list means any state.
 */
public class BTAdvancedSearchStateUpdateEvent {
    private ArrayList<String> selectedValues;

    public BTAdvancedSearchStateUpdateEvent(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }
}
