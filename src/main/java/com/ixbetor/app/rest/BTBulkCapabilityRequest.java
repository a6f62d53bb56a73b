package com.ixbetor.app.rest;

import java.util.List;

/**
 * Bulk capability fetch request class. List of capabilities to fetch.
 */
public class BTBulkCapabilityRequest {

    private List<String> capabilities;

    /**
     * Keeps the caller's list itself, not a copy, and accepts null.
     */
    public BTBulkCapabilityRequest(List<String> capabilities) {
        this.capabilities = capabilities;
    }

    public List<String> getCapabilities() {
        return capabilities;
    }
}
