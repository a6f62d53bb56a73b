package com.ixbetor.app.events;

public class FileUploadSucceededEvent {
    private String documentId_;
    private boolean inDocument_;

    /**
     * The parameter names carry the trailing underscore, so this. is needed to reach the fields.
     */
    public FileUploadSucceededEvent(String documentId_, boolean inDocument_ ) {
        this.documentId_ = documentId_;
        this.inDocument_ = inDocument_;
    }

    public String getDocumentId() {
        return documentId_;
    }

    public boolean isInDocument() {
        return inDocument_;
    }
}
