/*
 * Wraps a list of ElementInfo items, stored as given and null until set.
 */
package com.ixbetor.app.rest;

import java.util.List;

public class ElementInfoListResponse {
    private List<ElementInfo> items;

    public List<ElementInfo> getItems() {
        return items;
    }

    public void setItems(List<ElementInfo> items) {
        this.items = items;
    }
}
