/*
 * Holds the identifiers needed to export an assembly from a linked document. These are its name,
 * the current document and element, and the linked document, workspace and version. Every value is
 * set once by the constructor and only read back through getters.
 */
package com.ixbetor.app.events;

/**
 * When user clicks export on external assembly feature item, this event is created.
 * This event contains information necessary for download external element url
 */
public class ExportExternalAssemblyEvent {
    private String assemblyName;
    private String elementId;
    private String documentId;
    private String linkedDocumentId;
    private String linkedDocumentWorkspaceId;
    private String versionId;
    private String currentElementId;

    /**
     * Parameter order differs from field order: elementId comes sixth, after versionId, and
     * currentElementId last. Callers must pass the ids in exactly this sequence, since they are
     * all Strings and a swap would not be caught by the compiler.
     */
    public ExportExternalAssemblyEvent(String assemblyName, String documentId, String linkedDocumentId,
                                    String linkedDocumentWorkspaceId, String versionId, String elementId,
                                    String currentElementId)
    {
        this.assemblyName = assemblyName;
        this.elementId = elementId;
        this.documentId = documentId;
        this.linkedDocumentId = linkedDocumentId;
        this.linkedDocumentWorkspaceId = linkedDocumentWorkspaceId;
        this.versionId = versionId;
        this.currentElementId = currentElementId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getAssemblyName() {
        return assemblyName;
    }

    public String getElementId() {
        return elementId;
    }

    public String getCurrentElementId() {
        return currentElementId;
    }

    public String getLinkedDocumentId() {
        return linkedDocumentId;
    }

    public String getLinkedDocumentWorkspaceId() {
        return linkedDocumentWorkspaceId;
    }
}
