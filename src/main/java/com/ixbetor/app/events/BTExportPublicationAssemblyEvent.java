/*
 * Describes an assembly export from a publication through element, current element, version and
 * document ids, an assembly name and three mesh flags. Values are fixed by the constructor and
 * read only through getters.
 */
package com.ixbetor.app.events;

public class  BTExportPublicationAssemblyEvent {
    private String elementId_;
    private String versionId_;
    private String documentId_;
    private String assemblyName_;
    private boolean eachPartContainsMesh_;
    private boolean anyPartContainsMesh;
    private boolean anyPartContainsMixed;
    /**
     * Held separately from elementId_; the two ids are adjacent constructor arguments and share a
     * type, so swapping them compiles silently.
     */
    private String currentElementId_;

    /**
     * Eight positional arguments: four id Strings in element, current element, version, document
     * order, then the three flags, then the assembly name last.
     */
    public BTExportPublicationAssemblyEvent(String elementId, String currentElementId, String versionId, String documentId, boolean eachPartContainsMesh, boolean anyPartContainsMesh,boolean anyPartContainsMixed, String assemblyName) {
        this.currentElementId_ = currentElementId;
        this.elementId_ = elementId;
        this.versionId_ = versionId;
        this.documentId_ = documentId;
        // Only this flag field carries the trailing underscore; the two other flags do not.
        this.eachPartContainsMesh_ = eachPartContainsMesh;
        this.anyPartContainsMesh = anyPartContainsMesh;
        this.anyPartContainsMixed = anyPartContainsMixed;
        this.assemblyName_ = assemblyName;
    }

    public boolean getEachPartContainsMesh() {
        return eachPartContainsMesh_;
    }

    public boolean getAnyPartContainsMesh() {
        return anyPartContainsMesh;
    }

    public boolean getAnyPartContainsMixed() {
        return anyPartContainsMixed;
    }

    public String getElementId() {
        return elementId_;
    }
    public String getVersionId() {
        return versionId_;
    }

    public String getAssemblyName() {
        return assemblyName_;
    }

    public String getCurrentElementId() {
        return currentElementId_;
    }
}
