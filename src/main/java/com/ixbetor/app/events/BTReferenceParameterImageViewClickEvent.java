package com.ixbetor.app.events;

import com.ixbetor.app.models.parameter.BTParameterModel;

/**
 * Event used to notify that the mention views should send API call for views
 * and start the proper activity. This Class will open the API call for image view
 */

public class BTReferenceParameterImageViewClickEvent extends BTReferenceParameterBaseViewClickEvent {

    /**
     * Adds no state, so the class itself is the only thing marking an image view request.
     */
    public BTReferenceParameterImageViewClickEvent(BTParameterModel parameterModel) {
        super(parameterModel);
    }
}
