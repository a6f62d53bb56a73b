/*
 * Carries a document id, a workspace id, an element id and node ids, set only through setters.
 * Jackson's field annotations name them in JSON and let the private fields be written out without
 * getters.
 */
package com.ixbetor.app.rest.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Asks which revisions the given nodes of an element (in a workspace) could change to.
 */
public class ChangeToRevisionsRequest {
    @JsonProperty("documentId")
    private String documentId;
    @JsonProperty("workspaceId")
    private String workspaceId;
    @JsonProperty("elementId")
    private String elementId;
    @JsonProperty("nodeIds")
    private List<String> nodeIds;

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show in this request.
     */
    public void setNodeIds(List<String> nodeIds) {
        this.nodeIds = nodeIds;
    }
}
