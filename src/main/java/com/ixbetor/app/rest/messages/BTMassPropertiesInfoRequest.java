/*
 * Request wrapper that exposes its item list through a getter and setter. The list stays null
 * until setItems is called.
 */
package com.ixbetor.app.rest.messages;

import java.util.List;

/**
 * A request holding a list of BTUpdateMassPropertiesItemInfo.
 */
public class BTMassPropertiesInfoRequest {
    private List<BTUpdateMassPropertiesItemInfo> items;

    public List<BTUpdateMassPropertiesItemInfo> getItems() { return items; }

    public void setItems(List<BTUpdateMassPropertiesItemInfo> items) { this.items = items; }
}
