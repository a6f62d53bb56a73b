/*
 * Read-only holder of a list of capability responses; nothing in the class assigns items, so it
 * stays null unless filled from outside.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

public class BTBulkCapabilityResponse {
    private List<BTCapabilityResponse> items;

    public List<BTCapabilityResponse> getItems() {
        return this.items;
    }
}
