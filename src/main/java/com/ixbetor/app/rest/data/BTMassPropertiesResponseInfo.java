package com.ixbetor.app.rest.data;

import java.util.List;

/**
 * The answer to a mass properties update: one result per property.
 */
public class BTMassPropertiesResponseInfo {
    private List<BTMassPropertiesItemResponse> properties;

    public List<BTMassPropertiesItemResponse> getProperties() {
        return properties;
    }
}
