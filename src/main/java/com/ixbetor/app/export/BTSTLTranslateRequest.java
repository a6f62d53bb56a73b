/*
 * Request body for an STL translation that adds four settings to BTTranslateRequest: whether units
 * are given, the unit, the minimum facet width and the STL mode. All values are held as they are
 * set, the width as a string.
 */
package com.ixbetor.app.export;

import com.ixbetor.app.rest.messages.BTTranslateRequest;

public class BTSTLTranslateRequest extends BTTranslateRequest {

    /**
     * Defaults to false; the string fields stay null until their setters run.
     */
    private boolean specifyUnits;

    private String unit;
    private String minFacetWidth;
    private String stlMode;

    public BTSTLTranslateRequest() {
        super();
    }

    public boolean isSpecifyUnits() {
        return specifyUnits;
    }

    public void setSpecifyUnits(boolean specifyUnits) {
        this.specifyUnits = specifyUnits;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMinFacetWidth() {
        return minFacetWidth;
    }

    public void setMinFacetWidth(String minFacetWidth) {
        this.minFacetWidth = minFacetWidth;
    }

    public String getStlMode() {
        return stlMode;
    }

    public void setStlMode(String stlMode) {
        this.stlMode = stlMode;
    }
}
