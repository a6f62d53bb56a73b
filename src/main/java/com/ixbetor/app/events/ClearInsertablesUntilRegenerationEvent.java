package com.ixbetor.app.events;

/**
 * Event to clear the list of insertables until regeneration is complete.
 */
public class ClearInsertablesUntilRegenerationEvent {

    public String partStudioElementId_;
    public String importerIdentifier;

    /**
     * The single-argument form sets the importer identifier to null, meaning no importer was
     * given.
     */
    public ClearInsertablesUntilRegenerationEvent(String elementId) {
        partStudioElementId_ = elementId;
        importerIdentifier = null;
    }

    public ClearInsertablesUntilRegenerationEvent(String elementId, String importerId) {
        partStudioElementId_ = elementId;
        importerIdentifier = importerId;
    }
}
