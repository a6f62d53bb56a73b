package com.ixbetor.app.events;

import com.ixbetor.serialize.ui.BTUiFeatureData;

/**
 * Carries the feature data of a feature in the local UI.
 *
 */
public class LocalUiFeatureDataEvent {

    /**
     * Final reference, fixed at construction; the data object itself is not copied.
     */
    private final BTUiFeatureData featureData_;

    public LocalUiFeatureDataEvent(BTUiFeatureData data){
        featureData_ = data;
    }

    public BTUiFeatureData getFeatureData() {
        return featureData_;
    }
}
