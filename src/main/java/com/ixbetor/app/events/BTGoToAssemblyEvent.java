package com.ixbetor.app.events;

/**
 * This event is used when the pressed features contain an assembly
 */
public class BTGoToAssemblyEvent {
    /**
     * Tag event with no payload; subscribers react to its type alone.
     */
    public BTGoToAssemblyEvent() {
    }
}
