package com.ixbetor.app.rest.data;

import java.io.Serializable;

/**
 * One standard property (description, vendor, project ...) of a product structure item.
 */
public class BTStrandardPropertiesNodeInfo implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
