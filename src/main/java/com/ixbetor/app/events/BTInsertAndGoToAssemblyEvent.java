package com.ixbetor.app.events;

/**
 * Event for go to assembly tab to be tapped
 */
public class BTInsertAndGoToAssemblyEvent {

    /**
     * Tag event with no payload; subscribers react to its type alone.
     */
    public BTInsertAndGoToAssemblyEvent() {
    }
}
