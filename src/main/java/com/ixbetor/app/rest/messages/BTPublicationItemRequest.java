/*
 * Wraps a list of publication item descriptions in a single items property so a request body can
 * carry them together.
 */
package com.ixbetor.app.rest.messages;

import java.util.List;

public class BTPublicationItemRequest {
    private List<BTPublicationItemInfo> items;

    public List<BTPublicationItemInfo> getItems() {
        return items;
    }

    public void setItems(final List<BTPublicationItemInfo> items) {
        this.items = items;
    }
}
