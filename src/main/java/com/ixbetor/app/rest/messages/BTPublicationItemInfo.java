/*
 * Describes one item of a publication by its document, element, version, part and configuration
 * ids, its data and MIME types, and four flags for the kind of item, and is mapped to JSON by
 * Jackson. It can be built only through the all-fields constructor; the setters then change single
 * values.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class BTPublicationItemInfo {
    private String config;
    private String dataType;
    private String documentId;
    private String elementId;
    /**
     * The explicit name keeps this flag's JSON key exactly as written, with the is prefix, and the
     * three flags below are annotated the same way.
     */
    @JsonProperty("isApplication")
    private boolean isApplication;
    @JsonProperty("isAssembly")
    private boolean isAssembly;
    @JsonProperty("isBlob")
    private boolean isBlob;
    @JsonProperty("isWholePartStudio")
    private boolean isWholePartStudio;
    private String mimeType;
    private String partId;
    private String versionId;

    /**
     * Arguments follow the field order. The four flags are adjacent plain booleans, so passing
     * them in a different order still compiles (for example swapping isAssembly and isBlob) and
     * silently marks the wrong kind of item.
     */
    public BTPublicationItemInfo(final String config, final String dataType, final String documentId, final String elementId, final boolean isApplication, final boolean isAssembly, final boolean isBlob, final boolean isWholePartStudio, final String mimeType, final String partId, final String versionId) {
        this.config = config;
        this.dataType = dataType;
        this.documentId = documentId;
        this.elementId = elementId;
        this.isApplication = isApplication;
        this.isAssembly = isAssembly;
        this.isBlob = isBlob;
        this.isWholePartStudio = isWholePartStudio;
        this.mimeType = mimeType;
        this.partId = partId;
        this.versionId = versionId;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(final String config) {
        this.config = config;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(final String dataType) {
        this.dataType = dataType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(final String documentId) {
        this.documentId = documentId;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(final String elementId) {
        this.elementId = elementId;
    }

    /**
     * The getter keeps the field's is prefix while the setter drops it (setApplication), and the
     * other three flags follow the same pattern.
     */
    public boolean isApplication() {
        return isApplication;
    }

    public void setApplication(final boolean isApplication) {
        this.isApplication = isApplication;
    }

    public boolean isAssembly() {
        return isAssembly;
    }

    public void setAssembly(final boolean isAssembly) {
        this.isAssembly = isAssembly;
    }

    public boolean isBlob() {
        return isBlob;
    }

    public void setBlob(final boolean isBlob) {
        this.isBlob = isBlob;
    }

    public boolean isWholePartStudio() {
        return isWholePartStudio;
    }

    public void setWholePartStudio(final boolean isWholePartStudio) {
        this.isWholePartStudio = isWholePartStudio;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(final String partId) {
        this.partId = partId;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(final String versionId) {
        this.versionId = versionId;
    }
}
