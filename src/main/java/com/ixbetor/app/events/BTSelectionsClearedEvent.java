package com.ixbetor.app.events;

/**
 * Event fired when the entire selection is cleared.
 */
public class BTSelectionsClearedEvent {
    /**
     * Defaults to false, so the no-argument constructor yields an event the QLV editor handles.
     * Only passing true marks the event to be ignored there.
     */
    private boolean isABoxSelectionsClearEvent_ = false;
    /**
     * This constructor should be used from non-Box select
     */
    public BTSelectionsClearedEvent(){}

    /**
     * This constructor should be used by Box selection events that need to be ignored in the QLV editor
     * @param isABoxSelectionsClearEvent
     */
    public BTSelectionsClearedEvent(boolean isABoxSelectionsClearEvent){
        isABoxSelectionsClearEvent_ = isABoxSelectionsClearEvent;
    }

    /**
     * Returns whether or not the BTQuickFeatureListView should ignore the event
     * @return - True if the Event should be ignored, false otherwise
     */
    public boolean shouldIgnoreEventInQLVEditor() {
        return isABoxSelectionsClearEvent_;
    }
}
