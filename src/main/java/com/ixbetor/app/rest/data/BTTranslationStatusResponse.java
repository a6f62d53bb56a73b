package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class BTTranslationStatusResponse implements Serializable {

    public BTTranslationStatusResponse() {

    }

    /**
     * Error message if translation failed.
     */
    public String getFailureReason() {
        return failureReason_;
    }

    public void setFailureReason(String failureReason_) {
        this.failureReason_ = failureReason_;
    }

    /**
     * The document id of the translated document.
     */
    public String getResultDocumentId() {
        return resultDocumentId_;
    }

    public void setResultDocumentId(String resultDocumentId_) {
        this.resultDocumentId_ = resultDocumentId_;
    }

    /**
     * The workspace id of the translated document.
     */
    public String getResultWorkspaceId() {
        return resultWorkspaceId_;
    }

    public void setResultWorkspaceId(String resultWorkspaceId_) {
        this.resultWorkspaceId_ = resultWorkspaceId_;
    }

    /**
     * Element ids of the translated document.
     */
    public List<String> getResultElementIds() {
        // The list is returned as held, so changes made by the caller show up in this object.
        return resultElementIds_;
    }

    public void setResultElementIds(List<String> resultElementIds_) {
        this.resultElementIds_ = resultElementIds_;
    }

    /**
     * Id of the element that was requested to be translated.
     */
    public String getRequestElementId() {
        return requestElementId_;
    }

    public void setRequestElementId(String requestElementId_) {
        this.requestElementId_ = requestElementId_;
    }

    /**
     * Ids of the external data of the translated document.
     */
    public List<String> getResultExternalDataIds() {
        // The list is returned as held, so changes made by the caller show up in this object.
        return resultExternalDataIds_;
    }

    public void setResultExternalDataIds(List<String> resultExternalDataIds_) {
        this.resultExternalDataIds_ = resultExternalDataIds_;
    }

    /**
     * State of the translation request.
     */
    public String getRequestState() {
        return requestState_;
    }

    public void setRequestState(String requestState_) {
        this.requestState_ = requestState_;
    }

    /**
     * The version id of the translated document.
     */
    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    /**
     * ID of the workspace this translation request operates on.
     */
    public String getWorkspaceId() {
        return workspaceId_;
    }

    public void setWorkspaceId(String workspaceId_) {
        this.workspaceId_ = workspaceId_;
    }

    /**
     * ID of the document this translation request operates on.
     */
    public String getDocumentId() {
        return documentId_;
    }

    public void setDocumentId(String documentId_) {
        this.documentId_ = documentId_;
    }

    /**
     * Id of the Translation Status Response
     */
    public String getId() {
        return id_;
    }

    public void setId(String id_) {
        this.id_ = id_;
    }

    /**
     * URL related to the Translation Status Response
     */
    public String getHref() {
        return href_;
    }

    public void setHref(String href_) {
        this.href_ = href_;
    }

    /**
     * Name of the translated document, part studio or assembly.
     */
    public String getName() {
        return name_;
    }

    public void setName(String name_) {
        this.name_ = name_;
    }

    /**
     * The annotation value, not the field name, is the JSON key. Renaming a field is harmless, but
     * editing the string breaks mapping of that key.
     */
    @JsonProperty("failureReason")
    private String failureReason_;

    @JsonProperty("resultDocumentId")
    private String resultDocumentId_;

    @JsonProperty("resultWorkspaceId")
    private String resultWorkspaceId_;

    @JsonProperty("resultElementIds")
    private List<String> resultElementIds_;

    @JsonProperty("requestElementId")
    private String requestElementId_;

    @JsonProperty("resultExternalDataIds")
    private List<String> resultExternalDataIds_;

    @JsonProperty("requestState")
    private String requestState_;

    /**
     * This field has no trailing underscore, but it maps to "versionId" the same way as the
     * others.
     */
    @JsonProperty("versionId")
    private String versionId;

    @JsonProperty("workspaceId")
    private String workspaceId_;

    @JsonProperty("documentId")
    private String documentId_;

    @JsonProperty("id")
    private String id_;

    @JsonProperty("href")
    private String href_;

    @JsonProperty("name")
    private String name_;

}
