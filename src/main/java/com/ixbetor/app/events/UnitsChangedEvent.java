/*
 * Carries a map from quantity type to its new default unit string, stored and returned by
 * reference, so later changes to that map are visible to receivers.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;

import java.util.HashMap;

/**
 * Fired when the document units are changed.
 */
public class UnitsChangedEvent {

    private HashMap<GBTQuantityType, String> newDefaultUnits;

    public UnitsChangedEvent(HashMap<GBTQuantityType, String> newDefaultUnits) {
        this.newDefaultUnits = newDefaultUnits;
    }

    public HashMap<GBTQuantityType, String> getNewDefaultUnits() {
        return newDefaultUnits;
    }
}
