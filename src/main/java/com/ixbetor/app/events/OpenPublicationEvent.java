package com.ixbetor.app.events;

/**
 * Event to open a publication when it is created or who are
 * the recipients have changed.
 *
 */
public class OpenPublicationEvent {
    private String documentId_;

    public OpenPublicationEvent(String documentId) {
        documentId_ = documentId;
    }

    /**
     * Accessor names keep the field's trailing underscore, so callers use getDocumentId_ and
     * setDocumentId_.
     */
    public String getDocumentId_() {
        return documentId_;
    }

    public void setDocumentId_(String documentId_) {
        this.documentId_ = documentId_;
    }
}
