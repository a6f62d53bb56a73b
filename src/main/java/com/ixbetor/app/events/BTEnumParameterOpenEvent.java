package com.ixbetor.app.events;

import com.ixbetor.app.models.parameter.BTEnumParameterModel;

/**
 * Event that marks the opening of an Enum Parameter selection activity;
 */


public class BTEnumParameterOpenEvent {

    private BTEnumParameterModel enumParameterModel_;

    /**
     * Keeps the caller's model reference, so later changes to that model show through this event.
     */
    public BTEnumParameterOpenEvent(BTEnumParameterModel enumParameterModel) {
        this.enumParameterModel_ = enumParameterModel;
    }

    public BTEnumParameterModel getEnumParameterModel() {
        return enumParameterModel_;
    }
}
