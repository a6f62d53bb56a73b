package com.ixbetor.app.events;

/**
 * Event that informs user that their revisions will be imported if 'Keep revisions' is toggled.
 * To be used in conjunction with ConfirmImportEvent
 *
 */
public class EnableImportRevisionsToggleEvent {
}
