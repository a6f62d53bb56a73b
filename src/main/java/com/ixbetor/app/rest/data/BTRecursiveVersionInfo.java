/*
 * Holds one version record as a Jackson-mapped bean that extends BTBaseInfo, with plain getters
 * and setters and no logic of its own. The three status flags are tied to their JSON keys with
 * @JsonProperty because their field names begin with "is" while their accessors drop that prefix.
 * Fields typed Object take whatever structure Jackson builds from the JSON value, such as a Map
 * for an object or a List for an array.
 */
package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BTRecursiveVersionInfo extends BTBaseInfo {

    /**
     * Typed Object, so callers must check the runtime type of the value before casting it.
     */
    private Object creator;

    private String description;

    private String documentId;

    private String href;

    /**
     * The explicit key keeps the "is" prefix in the JSON name; the accessor names
     * isChildrenOutOfDate and setChildrenOutOfDate alone would suggest childrenOutOfDate.
     */
    @JsonProperty("isChildrenOutOfDate")
    private boolean isChildrenOutOfDate;

    @JsonProperty("isOutOfDate")
    private boolean isOutOfDate;

    @JsonProperty("isOutOfSync")
    private boolean isOutOfSync;

    /**
     * The latest version id and name are stored independently; nothing here keeps them consistent
     * with each other.
     */
    private String latestVersionId;

    private String latestVersionName;

    private String microversion;

    private String parent;

    /**
     * Like creator, this holds an untyped structure, and getParents returns it as it is.
     */
    private Object parents;

    /**
     * Primitive int, so a JSON document without this key leaves it at 0.
     */
    private int purpose;

    private String referencedElementId;

    private Object thumbnail;

    private String type;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * Boolean accessors follow the isX/setX bean pattern while the fields keep the "is" prefix,
     * which is why the field annotations carry the JSON names.
     */
    public boolean isChildrenOutOfDate() {
        return isChildrenOutOfDate;
    }

    public void setChildrenOutOfDate(boolean isChildrenOutOfDate) {
        this.isChildrenOutOfDate = isChildrenOutOfDate;
    }

    public boolean isOutOfDate() {
        return isOutOfDate;
    }

    public void setOutOfDate(boolean isOutOfDate) {
        this.isOutOfDate = isOutOfDate;
    }

    public boolean isOutOfSync() {
        return isOutOfSync;
    }

    public void setOutOfSync(boolean isOutOfSync) {
        this.isOutOfSync = isOutOfSync;
    }

    public String getLatestVersionId() {
        return latestVersionId;
    }

    public void setLatestVersionId(String latestVersionId) {
        this.latestVersionId = latestVersionId;
    }

    public String getLatestVersionName() {
        return latestVersionName;
    }

    public void setLatestVersionName(String latestVersionName) {
        this.latestVersionName = latestVersionName;
    }

    public String getMicroversion() {
        return microversion;
    }

    public void setMicroversion(String microversion) {
        this.microversion = microversion;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getReferencedElementId() {
        return referencedElementId;
    }

    public void setReferencedElementId(String referencedElementId) {
        this.referencedElementId = referencedElementId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public Object getParents() {
        return parents;
    }

    public void setParents(Object parents) {
        this.parents = parents;
    }

    public Object getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Object thumbnail) {
        this.thumbnail = thumbnail;
    }
}
