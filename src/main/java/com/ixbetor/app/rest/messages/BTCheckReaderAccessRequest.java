package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Asks which of the given users can read the document.
 */
public class BTCheckReaderAccessRequest {
    @JsonProperty("documentId")
    private String documentId;
    @JsonProperty("userIds")
    private List<String> userIds;

    public BTCheckReaderAccessRequest(String documentId, List<String> userIds) {
        this.documentId = documentId;
        this.userIds = userIds;
    }
}
