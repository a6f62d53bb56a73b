/*
 * Reports a successful upload with a document id and an inDocument flag, both fixed at
 * construction.
 */
package com.ixbetor.app.events;

public class FileUploadSucceededEvent {
    private String documentId_;
    private boolean inDocument_;

    public FileUploadSucceededEvent(String documentId, boolean inDocument ) {
        this.documentId_ = documentId;
        this.inDocument_ = inDocument;
    }

    public String getDocumentId() {
        return documentId_;
    }

    public boolean isInDocument() {
        return inDocument_;
    }
}
