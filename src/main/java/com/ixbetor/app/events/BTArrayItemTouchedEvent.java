package com.ixbetor.app.events;

/**
 * This class is used to notify whenever a touch event has occurred on Array item
 * Used to notify whenever a touch event has occurred on a specific Array item
 * within an {@link BTParameterArrayView}
 */
public class BTArrayItemTouchedEvent {
    /**
     * The position of the touched Array item
     */
    private int position_;

    /**
     * Constructor for BTArrayItemTouchedEvent
     *
     * @param position The position of the touched Array item
     */
    public BTArrayItemTouchedEvent(int position) {
        // Stored without a range check, so a listener indexing the array must confirm it is still
        // in bounds.
        position_ = position;
    }

    public int getPosition() {
        return position_;
    }
}
