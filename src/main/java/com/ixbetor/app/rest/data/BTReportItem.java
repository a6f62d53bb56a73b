/*
 * A report entry with a getter and a setter for every field, so it can be filled from an answer or
 * built and changed by the client, for example before being grouped under a BTReportsNode. Values
 * are stored exactly as given, with no checks or conversions.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

/**
 * One analytics report. ssoEmbedUrl is set only in the answer for opening the report.
 */
public class BTReportItem extends BTBaseReportInfo {
    private String id;
    private String description;
    private String resourceType;
    private String groupName;
    private String groupDisplayName;
    private UserReference createdBy;
    /**
     * Permission names kept as raw strings, which this class neither checks nor interprets. The
     * setter stores the given list itself, not a copy.
     */
    private List<String> permissionSet;
    /**
     * Kept as the string received or set; it is not parsed into a date here.
     */
    private String lastOpened;
    private boolean isPublic;
    private String ssoEmbedUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDisplayName() {
        return groupDisplayName;
    }

    public void setGroupDisplayName(String groupDisplayName) {
        this.groupDisplayName = groupDisplayName;
    }

    public UserReference getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(UserReference createdBy) {
        this.createdBy = createdBy;
    }

    public List<String> getPermissionSet() {
        return permissionSet;
    }

    public void setPermissionSet(List<String> permissionSet) {
        this.permissionSet = permissionSet;
    }

    public String getLastOpened() {
        return lastOpened;
    }

    public void setLastOpened(String lastOpened) {
        this.lastOpened = lastOpened;
    }

    /**
     * Reads the plain boolean field, which is false when it was never set.
     */
    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String getSsoEmbedUrl() {
        return ssoEmbedUrl;
    }

    public void setSsoEmbedUrl(String ssoEmbedUrl) {
        this.ssoEmbedUrl = ssoEmbedUrl;
    }
}
