package com.ixbetor.app.rest.data;

import java.io.Serializable;

/**
 * A problem found with a release package item. severity is a GBTNodeStatusType ordinal.
 */
public class BTReleasePackageItemError implements Serializable {
    private int severity;
    private String message;

    public int getSeverity() {
        return severity;
    }

    public String getMessage() {
        return message;
    }
}
