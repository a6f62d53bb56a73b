/*
 * Three boolean flags for a parts export, bound by Jackson's JsonProperty annotations to JSON keys
 * of the same names, so renaming a field does not change the wire format.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PartsExportFilter {

    /**
     * A key missing from the JSON leaves its flag at the primitive default, false.
     */
    @JsonProperty("skipCurves")
    private boolean skipCurves;

    @JsonProperty("skipAllMesh")
    private boolean skipAllMesh;

    @JsonProperty("skipPartialMesh")
    private boolean skipPartialMesh;

    public boolean isSkipAllMesh() {
        return skipAllMesh;
    }

    public void setSkipAllMesh(boolean skipAllMesh) {
        this.skipAllMesh = skipAllMesh;
    }

    public boolean isSkipPartialMesh() {
        return skipPartialMesh;
    }

    public void setSkipPartialMesh(boolean skipPartialMesh) {
        this.skipPartialMesh = skipPartialMesh;
    }

    public boolean isSkipCurves() {
        return skipCurves;
    }

    public void setSkipCurves(boolean skipCurves) {
        this.skipCurves = skipCurves;
    }
}
