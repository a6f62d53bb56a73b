package com.ixbetor.app.events;

import com.ixbetor.app.views.parameters.BTParameterArrayView;

/**
 * This class is used to notify whenever a touch event has occurred on Array
 * Used to notify whenever a touch event has occurred on a specific Array item
 * within an {@link BTParameterArrayView}
 */
public class BTArrayParameterTouchedEvent
{
    /**
     * The parameter Array that a touch event has occurred
     */
    private BTParameterArrayView arrayView_;

    /**
     * Constructor for BTArrayParameterTouchedEvent
     * @param arrayView The parameter array that a touch event has occurred on
     * an item
     */
    public BTArrayParameterTouchedEvent(BTParameterArrayView arrayView)
    {
        // Keeps a reference to the view itself, not a copy, so listeners act on the live view;
        // null is accepted.
        arrayView_ = arrayView;
    }
    public BTParameterArrayView getArrayView()
    {
        return arrayView_;
    }
}
