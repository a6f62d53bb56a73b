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

    public String getDocumentId() {
        return documentId_;
    }

    public void setDocumentId(String documentId) {
        this.documentId_ = documentId;
    }
}
