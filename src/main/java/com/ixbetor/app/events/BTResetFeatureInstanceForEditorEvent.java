package com.ixbetor.app.events;

import com.ixbetor.app.models.BTFeatureModel;

/**
 * <p/>
 * Event send during the
 * {@link com.ixbetor.app.fragments.BTPartStudioFragment#startEditingFeature(com.ixbetor.app.models.BTFeatureModel, String, boolean)}
 * process when the feature list is cleared.
 * <p/>
 * When this event is received the controller should use
 * {@link BTResetFeatureInstanceForEditorEvent#getFeatureModel()} to retrieve the model and
 * replace any references to the feature controller managed by it with that feature.
 */
public class BTResetFeatureInstanceForEditorEvent {
    /**
     * Final, so the model every receiver swaps in is the one given at posting. One receiver cannot
     * replace the reference for the others, although the model's own contents stay mutable.
     */
    private final BTFeatureModel featureModel;

    public BTResetFeatureInstanceForEditorEvent(final BTFeatureModel featureModel) {
        this.featureModel = featureModel;
    }

    public BTFeatureModel getFeatureModel() {
        return featureModel;
    }
}
