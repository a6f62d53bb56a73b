/*
 * Wraps a string-to-string map that starts empty rather than null; the getter returns the live
 * map, so callers fill it in place.
 */
package com.ixbetor.app.rest.messages;

import java.util.HashMap;
import java.util.Map;

public class SpecSignatureToVersionMap {

    private Map<String, String> specSignatureToVersion = new HashMap<>();

    public Map<String, String> getSpecSignatureToVersion() {
        return specSignatureToVersion;
    }

}
