package com.ixbetor.app.rest.data.externalreferences;

import com.ixbetor.app.rest.data.BTBaseInfo;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One version of another document that an element refers to: id and name are the version's. The
 * out-of-date flag tells a newer version exists; out-of-sync that the reference no longer matches
 * the element's own copy. fromSpec marks references taken from feature specs (client side).
 */
public class BTElementExternalReferences extends BTBaseInfo {
    private String documentId;
    private String elementId;
    private String parent;
    private List<String> referencedElements;
    @JsonProperty("isOutOfDate")
    private boolean isOutOfDate;
    @JsonProperty("isOutOfSync")
    private boolean isOutOfSync;
    private boolean fromSpec;

    public String getDocumentId() {
        return documentId;
    }

    public String getElementId() {
        return elementId;
    }

    /**
     * The workspace or version the referenced version was made from.
     */
    public String getParent() {
        return parent;
    }

    /**
     * The ids of the elements referred to in the other document.
     */
    public List<String> getReferencedElements() {
        return referencedElements;
    }

    public boolean getIsOutOfDate() {
        return isOutOfDate;
    }

    public boolean getIsOutOfSync() {
        return isOutOfSync;
    }

    public boolean isFromSpec() {
        return fromSpec;
    }

    public void setFromSpec(boolean fromSpec) {
        this.fromSpec = fromSpec;
    }
}
