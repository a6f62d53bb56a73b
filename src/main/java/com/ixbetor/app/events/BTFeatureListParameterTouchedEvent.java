/*
 * Hands receivers the feature list parameter view that was touched.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.views.parameters.BTParameterFeatureListView;

/**
 * Event indicating the user touched the feature list parameter.
 */

public class BTFeatureListParameterTouchedEvent {

    public BTFeatureListParameterTouchedEvent(BTParameterFeatureListView featureListViewListView) {
        featureListViewListView_ = featureListViewListView;
    }

    public BTParameterFeatureListView getFeatureListView() {
        return featureListViewListView_;
    }

    /**
     * Set only in the constructor, with no setter, so it stays the reference passed in.
     */
    private BTParameterFeatureListView featureListViewListView_;
}
