package com.ixbetor.app.events;

/**
 * Event that indicates to refresh the document list.
 *
 */
public class RefreshDocumentListEvent {

    /**
     * This has no payload, so the event type itself is the whole signal.
     */
    public RefreshDocumentListEvent() { }
}
