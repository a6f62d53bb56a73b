package com.ixbetor.app.rest.messages;

import java.io.Serializable;

/**
 * A class representing a BT Rest Client info private token
 */
public class BTDeviceInfo implements Serializable {
    /**
     * Token value
     */
    private String randomToken;

    /**
     * Gets token's value
     * @return token
     */
    public String getRandomToken() {
        // No setter or constructor assigns randomToken, so it stays null unless filled in from
        // outside these methods.
        return randomToken;
    }
}
