package com.ixbetor.app.rest.data;

import java.io.Serializable;

/**
 * One allowed value of an ENUM metadata property and the label shown for it.
 */
public class BTMetadataEnumValue implements Serializable {
    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
