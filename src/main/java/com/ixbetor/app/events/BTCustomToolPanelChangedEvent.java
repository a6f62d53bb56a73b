package com.ixbetor.app.events;

/**
 * This event indicates the custom tool panel this user has access to has changed
 */
public class BTCustomToolPanelChangedEvent {

    private final boolean hasLinkedCustomFeatures_;
    private final boolean hasLocalCustomFeatures_;

    public BTCustomToolPanelChangedEvent(boolean hasLinkedCustomFeatures,
                                               boolean hasLocalCustomFeatures) {
        hasLinkedCustomFeatures_ = hasLinkedCustomFeatures;
        hasLocalCustomFeatures_ = hasLocalCustomFeatures;
    }

    public boolean hasLocalCustomFeatures() {
        return hasLocalCustomFeatures_;
    }

    /**
     * True if either kind exists, so linked features alone still show the palette;
     * hasLocalCustomFeatures reports only the local kind.
     */
    public boolean shouldShowCustomFeaturesPalette() {
        return hasLocalCustomFeatures_ || hasLinkedCustomFeatures_;
    }
}
