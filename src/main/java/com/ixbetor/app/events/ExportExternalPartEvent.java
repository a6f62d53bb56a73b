/*
 * Holds what is needed to export parts from a linked document. This covers a part name, a part ids
 * string, the document, element, linked document, workspace and version ids, and three mesh flags
 * describing the selected parts. All values are fixed by the constructor and read through getters.
 */
package com.ixbetor.app.events;

/**
 * When user clicks export on external parts item, this event is created.
 * This event contains information necessary for download external element url
 */
public class ExportExternalPartEvent {
    private String partName;
    /**
     * Several part ids travel in one String rather than a list, so any splitting into separate ids
     * is left to the receiver.
     */
    private String partIds;
    private String elementId;
    private String documentId;
    private String linkedDocumentId;
    private String linkedDocumentWorkspaceId;
    private String versionId;
    private String currentElementId;
    /**
     * The three mesh flags are stored independently, and the constructor does not check them
     * against each other. For example, eachPartContainsMesh true with anyPartContainsMesh false is
     * accepted as given.
     */
    private boolean eachPartContainsMesh;
    private boolean anyPartContainsMesh;
    private boolean anyPartContainsMixed;

    /**
     * elementId and currentElementId come after versionId in the argument list. The three booleans
     * must be passed in each-mesh, any-mesh, any-mixed order. All eight String arguments share one
     * type, so a misordered call still compiles.
     */
    public ExportExternalPartEvent(String partName, String partIds, String documentId, String linkedDocumentId,
                                   String linkedDocumentWorkspaceId, String versionId, String elementId,
                                   String currentElementId, boolean eachPartContainsMesh, boolean anyPartContainsMesh,
                                   boolean anyPartContainsMixed)
    {
        this.partName = partName;
        this.partIds = partIds;
        this.elementId = elementId;
        this.documentId = documentId;
        this.linkedDocumentId = linkedDocumentId;
        this.linkedDocumentWorkspaceId = linkedDocumentWorkspaceId;
        this.versionId = versionId;
        this.currentElementId = currentElementId;
        this.eachPartContainsMesh = eachPartContainsMesh;
        this.anyPartContainsMesh = anyPartContainsMesh;
        this.anyPartContainsMixed = anyPartContainsMixed;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartIds() {
        return partIds;
    }

    public String getElementId() {
        return elementId;
    }

    public String getCurrentElementId() {
        return currentElementId;
    }

    public boolean getEachPartContainsMesh() {
        return eachPartContainsMesh;
    }

    public boolean getAnyPartContainsMesh() {
        return anyPartContainsMesh;
    }

    public boolean getAnyPartContainsMixed() {
        return anyPartContainsMixed;
    }

    public String getLinkedDocumentId() {
        return linkedDocumentId;
    }

    public String getLinkedDocumentWorkspaceId() {
        return linkedDocumentWorkspaceId;
    }
}
