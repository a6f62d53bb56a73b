package com.ixbetor.app.rest.data.externalreferences;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One revision (part number and revision of an element in a version of another document) that an
 * element refers to, and whether a newer revision exists.
 */
public class BTElementRevisionReferences {
    private String documentId;
    private String elementId;
    private String versionId;
    private String latestRevisionId;
    private String partNumber;
    private String revision;
    @JsonProperty("isOutOfDate")
    private boolean isOutOfDate;
    @JsonProperty("isOutOfSync")
    private boolean isOutOfSync;

    public String getDocumentId() {
        return documentId;
    }

    public String getElementId() {
        return elementId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getRevision() {
        return revision;
    }

    /**
     * The id of the newest revision of the part, when one is known.
     */
    public String getLatestRevisionId() {
        return latestRevisionId;
    }

    public boolean getIsOutOfDate() {
        return isOutOfDate;
    }

    public boolean getIsOutOfSync() {
        return isOutOfSync;
    }
}
