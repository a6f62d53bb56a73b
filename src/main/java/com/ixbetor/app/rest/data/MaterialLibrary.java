/*
 * Identifies a material library in two ways: by the document, version, element and microversion
 * ids that are used in REST calls, and by an owner and library name used for display. An instance
 * is either filled from a BTMaterialLibraryDescriptor or built empty and filled through its
 * setters. isDefaultLibrary tells whether the display names match the built-in default library.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTMaterialLibraryDescriptor;

public class MaterialLibrary {

    /**
     * Both constants have to match for isDefaultLibrary to return true.
     */
    private static final String DEFAULT_LIBRARY_NAME = "Onshape Material Library";
    private static final String DEFAULT_LIBRARY_OWNER_NAME = "Onshape";

    // Properties for REST calls.
    private String documentId;
    private String versionId;
    private String elementId;
    private String elementMicroversionId;

    // Properties used for displaying library names.
    private String ownerName;
    private String libraryName;

    /**
     * Leaves every field null, so the ids and names have to be set before the object is used for a
     * call or for display.
     */
    public MaterialLibrary() {
    }

    /**
     * Copies the name and the four ids from the descriptor's external element reference. A null
     * descriptor or a null reference throws NullPointerException. ownerName is not set here, so
     * isDefaultLibrary returns false until setOwnerName is called.
     */
    public MaterialLibrary (BTMaterialLibraryDescriptor libraryDescriptor) {
        libraryName = libraryDescriptor.getName();
        documentId = libraryDescriptor.getExternalElementReference().getDocumentId();
        versionId = libraryDescriptor.getExternalElementReference().getVersionId();
        elementId = libraryDescriptor.getExternalElementReference().getElementId();
        elementMicroversionId = libraryDescriptor.getExternalElementReference().getElementMicroversionId();
    }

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

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getElementMicroversionId() {
        return elementMicroversionId;
    }

    public void setElementMicroversionId(String elementMicroversionId) {
        this.elementMicroversionId = elementMicroversionId;
    }

    /**
     * The comparison is exact and case-sensitive, and the constants sit on the left, so null names
     * give false. For example, an owner that matches but a library name that differs only in
     * letter case returns false.
     */
    public boolean isDefaultLibrary() {
        return DEFAULT_LIBRARY_OWNER_NAME.equals(getOwnerName()) && DEFAULT_LIBRARY_NAME.equals(getLibraryName());
    }
}
