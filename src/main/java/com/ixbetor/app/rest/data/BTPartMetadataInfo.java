package com.ixbetor.app.rest.data;

import java.util.List;

/**
 * The metadata of the parts of an element.
 */
public class BTPartMetadataInfo {
    private List<BTPartMetadata> items;

    public List<BTPartMetadata> getItems() {
        return items;
    }
}
