/*
 * Carries a list of filter properties as an event payload. The constructor and the setter store
 * the given list reference itself, so the sender and every receiver share one list.
 */
package com.ixbetor.app.events.advancesearch;

import com.ixbetor.app.rest.data.BTFilterProperty;

import java.util.List;

public class BTAdvancedSearchCriteriaSetEvent {

    private List<BTFilterProperty> filterPropertyList_;
    public BTAdvancedSearchCriteriaSetEvent(List<BTFilterProperty> filterPropertyList)
    {
        this.filterPropertyList_ = filterPropertyList;

    }

    public List<BTFilterProperty> getFilterPropertyList() {
        return filterPropertyList_;
    }

    public void setFilterPropertyList(List<BTFilterProperty> filterPropertyList) {
        this.filterPropertyList_ = filterPropertyList;
    }
}
