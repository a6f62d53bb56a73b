package com.ixbetor.app.rest.data;

/**
 * Whether the user (or the user in one document) has the named capability.
 */
public class BTCapabilityResponse {
    private String name;
    private boolean capable;

    public String getName() {
        return name;
    }

    public boolean isCapable() {
        return capable;
    }
}
