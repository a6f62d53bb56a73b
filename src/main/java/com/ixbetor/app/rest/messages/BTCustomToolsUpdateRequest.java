/*
 * Holds two string-to-string maps, both created empty by the constructor. There are no setters, so
 * callers fill the maps through the references the getters return.
 */
package com.ixbetor.app.rest.messages;

import java.util.HashMap;
import java.util.Map;

/**
 * A class representing BT Rest Client Custom Tool update Request
 */

public class BTCustomToolsUpdateRequest {
    private Map<String, String>  specSignatureToVersion;
    private Map<String, String>  toolIds;

    /**
     * Both maps start empty rather than null, so callers can put entries straight into the getter
     * results.
     */
    public BTCustomToolsUpdateRequest() {
        specSignatureToVersion = new HashMap<>();
        toolIds = new HashMap<>();
    }

    public Map<String, String> getSpecSignatureToVersion() {
        return specSignatureToVersion;
    }

    public Map<String, String> getToolIds() {
        return toolIds;
    }
}
