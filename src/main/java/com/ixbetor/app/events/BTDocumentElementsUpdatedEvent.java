package com.ixbetor.app.events;

/**
 * Used to notify that an updated on availability of Partstudios in the document has happened
 */
public class BTDocumentElementsUpdatedEvent
{
    /**
     * No payload; the event does not say which elements changed.
     */
    public BTDocumentElementsUpdatedEvent()
    {
        // Default constructor
    }
}
