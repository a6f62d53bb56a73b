/*
 * Carries a single implementation version string for the server.
 */
package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTServerInfo {
    /**
     * Maps the hyphenated JSON key Implementation-Version, which cannot be a Java identifier, onto
     * this field.
     */
    @JsonProperty("Implementation-Version")
    private String implementationVersion;

    public String getImplementationVersion() {
        return implementationVersion;
    }

    public void setImplementationVersion(String implementationVersion) {
        this.implementationVersion = implementationVersion;
    }
}
