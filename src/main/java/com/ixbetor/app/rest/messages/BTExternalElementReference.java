/*
 * Plain bean with one getter and setter per field, so a response can be mapped into it and code
 * can read or change it. No field is checked or required, and any of them may be null.
 */
package com.ixbetor.app.rest.messages;

/**
 * The element a material library lives in, as the REST answer names it.
 */
public class BTExternalElementReference {
    private String documentId;
    private String versionId;
    private String elementId;
    private String elementMicroversionId;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public String getElementMicroversionId() {
        return elementMicroversionId;
    }

    /**
     * elementMicroversionId and versionId are independent fields, and nothing here keeps them
     * consistent with each other.
     */
    public void setElementMicroversionId(String elementMicroversionId) {
        this.elementMicroversionId = elementMicroversionId;
    }
}
