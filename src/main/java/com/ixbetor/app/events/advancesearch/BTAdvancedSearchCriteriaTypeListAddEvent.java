/*
 * Bundles a property id, a view tag and a list of value filters into one mutable event object. The
 * constructor sets all three fields, each can be replaced through its setter, and the getters
 * return the stored references, so the list is shared with whoever built the event rather than
 * copied.
 */
package com.ixbetor.app.events.advancesearch;

import com.ixbetor.app.rest.data.BTValueFilter;

import java.util.List;

public class BTAdvancedSearchCriteriaTypeListAddEvent {

    private String propertyId_;
    private String viewTag_;
    private List<BTValueFilter> valueFilterList;

    public BTAdvancedSearchCriteriaTypeListAddEvent(String propertyId, String viewTag, List<BTValueFilter> valueFilterList)
    {
        this.propertyId_ = propertyId;
        this.viewTag_ = viewTag;
        this.valueFilterList = valueFilterList;
    }

    public String getPropertyId() {
        return propertyId_;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId_ = propertyId;
    }

    public String getViewTag() {
        return viewTag_;
    }

    public void setViewTag(String viewTag) {
        this.viewTag_ = viewTag;
    }

    public List<BTValueFilter> getValueFilterList() {
        return valueFilterList;
    }

    public void setValueFilterList(List<BTValueFilter> valueFilterList) {
        this.valueFilterList = valueFilterList;
    }
}
