package com.ixbetor.app.events;

/**
 * Fired when a tolerance quantity is clicked
 */
public class ToleranceQuantityClickEvent {

    /**
     * Protected, so subclasses can set it. There is no public setter.
     */
    protected String dimensionId;

    public String getDimensionId() {
        return dimensionId;
    }

    public ToleranceQuantityClickEvent(String dimensionId) {
        this.dimensionId = dimensionId;
    }
}
