package com.ixbetor.app.events;

/**
 * Event that indicates that a client should enter dimension editing mode.
 *
 */
public class EditDimensionEvent {

    /**
     * Final, so the dimension to edit cannot change once the event exists.
     */
    private final String dimensionId_;

    public EditDimensionEvent(String dimensionId) {
        dimensionId_ = dimensionId;
    }

    public String getDimensionId() {
        return dimensionId_;
    }
}
