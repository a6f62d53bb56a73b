package com.ixbetor.app.events;

/**
 * This event is used to indicate the document activity should now be showing a new Element
 */
public class BTChangeElementEvent {

    private final String assemblyElementId_;

    /**
     * Construct an updated elementId event
     */
    public BTChangeElementEvent(String assemblyElementId) {
        // Stored unchecked; a null or unknown id is passed to listeners as given.
        this.assemblyElementId_ = assemblyElementId;
    }

    public String getAssemblyElementId() {
        return assemblyElementId_;
    }
}
