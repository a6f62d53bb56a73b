/*
 * Tells receivers which feature model to open and how: whether it is being created, cancelled or
 * reopened. The flags are independent, and no combination is rejected.
 */
package com.ixbetor.app.events;

import com.ixbetor.app.models.BTFeatureModel;

/**
 * Event that marks the opening of a feature.
 */
public class BTOpenFeatureEvent {

    public BTOpenFeatureEvent(BTFeatureModel newFeature, boolean cancelFeature, boolean isCreatingFeature) {
        newFeature_ = newFeature;
        cancelFeature_ = cancelFeature;
        isCreatingFeature_ = isCreatingFeature;
    }

    /**
     * Chains to the three-argument constructor, then sets reopenFeature_. The shorter constructor
     * leaves it false, Java's default for a boolean field.
     */
    public BTOpenFeatureEvent(BTFeatureModel newFeature, boolean cancelFeature,
                              boolean isCreatingFeature, boolean reopenFeature) {
        this(newFeature, cancelFeature, isCreatingFeature);
        reopenFeature_ = reopenFeature;
    }

    /**
     * Returns the new feature to be opened.
     */
    public BTFeatureModel getNewFeature() {
        return newFeature_;
    }

    public boolean isCreatingFeature() {
        return isCreatingFeature_;
    }

    public boolean isCancelFeature() {
        return cancelFeature_;
    }

    public boolean isReopenFeature() {
        return reopenFeature_;
    }

    /**
     * Stored as passed, with no null check here.
     */
    private BTFeatureModel newFeature_;

    private boolean cancelFeature_;
    private boolean isCreatingFeature_;
    private boolean reopenFeature_;

}
