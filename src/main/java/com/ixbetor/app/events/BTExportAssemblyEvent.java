/*
 * Holds the document, version and element ids that locate an assembly to export, plus three mesh
 * flags. All six values are fixed at construction and exposed only through getters, since the
 * class has no setters.
 */
package com.ixbetor.app.events;

public class  BTExportAssemblyEvent {
    private String elementId_;
    private String versionId_;
    private String documentId_;
    private boolean eachPartContainsMesh;
    private boolean anyPartContainsMesh;
    private boolean anyPartContainsMixed;

    /**
     * Arguments come in element, version, document order, which differs from the getter order;
     * transposing two of them still compiles because all three are Strings.
     */
    public BTExportAssemblyEvent(String elementId, String versionId, String documentId
            , boolean eachPartContainsMesh, boolean anyPartContainsMesh, boolean anyPartContainsMixed) {
        this.elementId_ = elementId;
        this.versionId_ = versionId;
        this.documentId_ = documentId;
        // The flags are stored as given; nothing checks that they agree, so eachPartContainsMesh
        // true with anyPartContainsMesh false is accepted.
        this.eachPartContainsMesh = eachPartContainsMesh;
        this.anyPartContainsMesh = anyPartContainsMesh;
        this.anyPartContainsMixed = anyPartContainsMixed;
    }

    public String getElementId() {
        return elementId_;
    }

    public String getDocumentId() {
        return documentId_;
    }

    public String getVersionId() {
        return versionId_;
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

}
