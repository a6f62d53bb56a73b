package com.ixbetor.app.events;

/**
 * An event that indicates that a client has been asked to close dimension edits
 *  but no input was applied.
 *
 */
public class DimensionEditClosedEvent {
    /**
     * Identifies the dimension whose edit closed; final, so fixed after construction.
     */
    private final String dimensionId;

    public DimensionEditClosedEvent(String dimensionId) {
        this.dimensionId = dimensionId;
    }

    public String getDimensionId() {
        return dimensionId;
    }
}
