package com.ixbetor.app.rest.messages;

import java.util.List;

/**
 * One page of a list answer: the items, the address of the list (href) and of the next page
 * (null on the last page).
 */
public class BTListResponse<T> {
    private List<T> items;
    private String href;
    private String next;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public String getHref() {
        return href;
    }

    public String getNext() {
        return next;
    }
}
