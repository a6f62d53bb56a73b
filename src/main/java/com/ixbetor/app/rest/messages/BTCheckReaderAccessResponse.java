/*
 * Holds a map from string keys to Boolean access flags, filled through the setter and read back
 * through the getter.
 */
package com.ixbetor.app.rest.messages;

import java.util.Map;

public class BTCheckReaderAccessResponse {

    /**
     * The values are boxed Booleans, so an entry may be null.
     */
    private Map<String, Boolean> userAccess;

    public Map<String, Boolean> getUserAccess() {
        return userAccess;
    }

    public void setUserAccess(Map<String, Boolean> userAccess) {
        this.userAccess = userAccess;
    }

}
