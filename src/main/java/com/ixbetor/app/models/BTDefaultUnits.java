/*
 * Holder for a list of BTDefaultUnit entries, null until set and returned exactly as stored.
 */
package com.ixbetor.app.models;

import java.util.List;

/**
 * Default units.
 */

public class BTDefaultUnits {

    private List<BTDefaultUnit> units;

    public List<BTDefaultUnit> getUnits() {
        return units;
    }

    public void setUnits(List<BTDefaultUnit> units) {
        this.units = units;
    }
}
