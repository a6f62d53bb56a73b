/*
 * Request body for link sharing that carries a document id and two anonymous-access flags, keyed
 * in JSON by their field names. The constructor decides whether the export flag is taken at all.
 * Getters and setters use different names from the JSON keys.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTAllowLinkShareRequest {

    @JsonProperty("anonymousAccessAllowed")
    private boolean anonymousAccessAllowed;

    @JsonProperty("anonymousAllowsExport")
    private boolean anonymousAllowsExport;

    @JsonProperty("documentId")
    private String documentId;

    /**
     * The docName argument is stored as documentId, the only document identifier this request
     * carries.
     */
    public BTAllowLinkShareRequest(String docName, boolean anonymousAccessAllowed, boolean anonymousAllowsExport,
                                   boolean isAccessRequest) {
        this.anonymousAccessAllowed = anonymousAccessAllowed;
        // For an access request the export argument is ignored and the flag keeps its default of
        // false. For example, new BTAllowLinkShareRequest("d", true, true, true) yields access
        // true and export false, while passing false as the last argument yields export true.
        if (!isAccessRequest) {
            this.anonymousAllowsExport = anonymousAllowsExport;
        }
        this.documentId = docName;
    }

    public boolean isAllowedLinkSharing() {
        return anonymousAccessAllowed;
    }

    /**
     * This only changes the access flag. It leaves the export flag as it is, so both may need
     * resetting.
     */
    public void setAllowedLinkSharing(final boolean anonymousAccessAllowed) {
        this.anonymousAccessAllowed = anonymousAccessAllowed;
    }

    public boolean isAllowedExportSharing() {
        return anonymousAllowsExport;
    }

    public void setAllowedExportSharing(final boolean anonymousAllowsExport) {
        this.anonymousAllowsExport = anonymousAllowsExport;
    }

    public String getDocumentId() {
        return documentId;
    }
}
