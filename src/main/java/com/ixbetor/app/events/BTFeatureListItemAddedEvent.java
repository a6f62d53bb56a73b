/*
 * Captures a feature list before and after an item was added, so receivers can compare the two.
 */
package com.ixbetor.app.events;

import com.ixbetor.serialize.bsedit.BTMParameterFeatureList;

public class BTFeatureListItemAddedEvent {

    /**
     * Takes old before new; swapping them would compile, as both share one type.
     */
    public BTFeatureListItemAddedEvent(BTMParameterFeatureList oldFeatures, BTMParameterFeatureList newFeatures) {
        newFeatures_ = newFeatures;
        oldFeatures_ = oldFeatures;
    }

    public BTMParameterFeatureList getOldFeatures() {
        return oldFeatures_;
    }

    public BTMParameterFeatureList getNewFeatures() {
        return newFeatures_;
    }

    private BTMParameterFeatureList newFeatures_;

    private BTMParameterFeatureList oldFeatures_;
}
