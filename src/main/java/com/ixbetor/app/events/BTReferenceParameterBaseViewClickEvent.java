package com.ixbetor.app.events;

import com.ixbetor.app.models.parameter.BTParameterModel;

/**
 * Base Event used to notify that the mention views should send API call for views
 * and start the proper activity
 */

public class BTReferenceParameterBaseViewClickEvent {
    BTParameterModel parameterModel_;

    public BTParameterModel getParameterModel() {
        return parameterModel_;
    }

    public void setParameterModel(BTParameterModel parameterModel) {
        this.parameterModel_ = parameterModel;
    }

    /**
     * Package-private, so only classes in this package, such as the per-view subclasses, can
     * create this event.
     */
    BTReferenceParameterBaseViewClickEvent(BTParameterModel parameterModel) {
        this.parameterModel_ = parameterModel;
    }
}
