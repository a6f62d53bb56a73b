/*
 * Carries a new comment to the server as JSON: Jackson writes each field under the key named in
 * its @JsonProperty, so renaming a Java field leaves the wire format unchanged. There are no
 * getters or setters, so every value has to be given to the constructor, with null for the parts
 * that do not apply to this comment.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.events.BTViewDataInfo;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A new comment (or reply, with parentId) on a document in a workspace or version. It can be
 * assigned to a user and tagged to an element, feature, query or occurrence, with the view it was
 * made in.
 */
public class BTCreateCommentRequest {
    @JsonProperty("message")
    private String message;
    @JsonProperty("userId")
    private String userId;
    @JsonProperty("parentId")
    private String parentId;
    @JsonProperty("documentId")
    private String documentId;
    @JsonProperty("workspaceId")
    private String workspaceId;
    @JsonProperty("versionId")
    private String versionId;
    @JsonProperty("assignee")
    private String assignee;
    @JsonProperty("elementId")
    private String elementId;
    @JsonProperty("elementFeature")
    private String elementFeature;
    @JsonProperty("assemblyFeature")
    private String assemblyFeature;
    @JsonProperty("elementQuery")
    private String elementQuery;
    @JsonProperty("elementOccurrence")
    private String elementOccurrence;
    /**
     * Jackson writes viewData as a nested JSON object under this key, built from the fields of
     * BTViewDataInfo.
     */
    @JsonProperty("viewData")
    private BTViewDataInfo viewData;

    /**
     * Arguments follow the field order. Many adjacent ones are plain Strings, such as
     * elementFeature and assemblyFeature, so swapping two of them still compiles but sends the
     * wrong tag.
     */
    public BTCreateCommentRequest(String message, String userId, String parentId, String documentId,
                                  String workspaceId, String versionId, String assignee, String elementId,
                                  String elementFeature, String assemblyFeature, String elementQuery,
                                  String elementOccurrence, BTViewDataInfo viewData) {
        this.message = message;
        this.userId = userId;
        this.parentId = parentId;
        this.documentId = documentId;
        this.workspaceId = workspaceId;
        this.versionId = versionId;
        this.assignee = assignee;
        this.elementId = elementId;
        this.elementFeature = elementFeature;
        this.assemblyFeature = assemblyFeature;
        this.elementQuery = elementQuery;
        this.elementOccurrence = elementOccurrence;
        this.viewData = viewData;
    }
}
