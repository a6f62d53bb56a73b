/*
 * Holds one insertable document's attributes as read from a REST payload, on top of the base
 * fields inherited from BTBaseInfo: ownership, sharing and permission flags, trash state, labels,
 * tags, size and its most recent version. Every field has a plain getter and setter pair except
 * hasRelevantInsertables, which only has a reader. No method derives or checks a value; each one
 * reads or replaces a single field.
 */
package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BTInsertableDocument extends BTBaseInfo {

    private Owner owner;
    private String createdBy;
    private String description;
    private boolean trash;
    private String thumbnail;
    /**
     * Starts as an empty list so callers can iterate it without a null check. setPermissionSet
     * replaces the reference instead of copying it, so a null passed there is what the getter then
     * returns.
     */
    private List<String> permissionSet = new ArrayList<String>();
    private boolean createdWithEducationPlan;
    private boolean hasRelevantInsertables;
    private String defaultElementId;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int documentType;
    private String permission;
    private boolean canUnshare;
    private boolean anonymousAccessAllowed;
    private String connectionName;
    private String href;
    private String defaultWorkspace;
    private String modifiedBy;
    private boolean active;
    /**
     * Named with a leading underscore because public is a Java keyword; get_public and set_public
     * read and write it.
     */
    private boolean _public;
    /**
     * Starts as an empty list for the same reason as permissionSet. setTags swaps in the caller's
     * list rather than copying it.
     */
    private List<String> tags = new ArrayList<String>();
    private boolean starred;
    private BTRecentVersion recentVersion;
    /**
     * Boxed so it can hold null when the size is absent, unlike documentType, which cannot.
     */
    private Integer sizeBytes;
    private boolean supportTeamUserAndShared;
    private String documentLabels;
    /**
     * Kept as raw text; nothing in this class parses it as a date.
     */
    private String trashedAt;

    /**
     * Its setter is setUsingManagedWorkflow, without the is prefix, while the getter keeps the
     * field's name.
     */
    private boolean isUsingManagedWorkflow;

    public boolean get_public() {
		return _public;
	}

	public void set_public(boolean _public) {
		this._public = _public;
	}

	public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public boolean getCreatedWithEducationPlan() {
        return createdWithEducationPlan;
    }

    public void setCreatedWithEducationPlan(boolean createdWithEducationPlan) {
        this.createdWithEducationPlan = createdWithEducationPlan;
    }

    public boolean getAnonymousAccessAllowed() {
        return anonymousAccessAllowed;
    }

    public void setAnonymousAccessAllowed(boolean anonymousAccessAllowed) {
        this.anonymousAccessAllowed = anonymousAccessAllowed;
    }

    public String getDefaultElementId() {
        return defaultElementId;
    }

    public void setDefaultElementId(String defaultElementId) {
        this.defaultElementId = defaultElementId;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }

    public String getDefaultWorkspace() {
        return defaultWorkspace;
    }

    public void setDefaultWorkspace(String defaultWorkspace) {
        this.defaultWorkspace = defaultWorkspace;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getTrash() {
        return trash;
    }

    public void setTrash(boolean trash) {
        this.trash = trash;
    }

    public Integer getSizeBytes() {
        return sizeBytes;
    }

    public void setSizeBytes(Integer sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    /**
     * Returns the live list, so changes the caller makes to it show in this object.
     */
    public List<String> getPermissionSet() {
        return permissionSet;
    }

    public void setPermissionSet(List<String> permissionSet) {
        this.permissionSet = permissionSet;
    }

    public boolean getCanUnshare() {
        return canUnshare;
    }

    public void setCanUnshare(boolean canUnshare) {
        this.canUnshare = canUnshare;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean getSupportTeamUserAndShared() {
        return supportTeamUserAndShared;
    }

    public void setSupportTeamUserAndShared(boolean supportTeamUserAndShared) {
        this.supportTeamUserAndShared = supportTeamUserAndShared;
    }

    public BTRecentVersion getRecentVersion() {
        return recentVersion;
    }

    public void setRecentVersion(BTRecentVersion recentVersion) {
        this.recentVersion = recentVersion;
    }

    public String getDocumentLabels() {
        return documentLabels;
    }

    public void setDocumentLabels(String documentLabels) {
        this.documentLabels = documentLabels;
    }

    public String getTrashedAt() {
        return trashedAt;
    }

    public void setTrashedAt(String trashedAt) {
        this.trashedAt = trashedAt;
    }

    public boolean getStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * JsonProperty binds this method to the hasRelevantInsertables name, because the name lacks a
     * get or is prefix that Jackson would otherwise recognise as a getter. The field has no setter
     * here.
     */
    @JsonProperty("hasRelevantInsertables")
    public boolean hasRelevantInsertables() {
        return hasRelevantInsertables;
    }

    public boolean isUsingManagedWorkflow() {
        return isUsingManagedWorkflow;
    }

    public void setUsingManagedWorkflow(boolean isUsingManagedWorkflow) {
        this.isUsingManagedWorkflow = isUsingManagedWorkflow;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

}
