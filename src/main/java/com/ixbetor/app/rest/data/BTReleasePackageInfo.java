/*
 * Extends the release package summary with items, metadata properties and comments, and adds
 * lookups over the properties list. Fixed-id lookups go through BTUtils.findPropertyWithId, while
 * the approver and notifier lists are built by filtering properties with each property's own
 * predicate. setUpdateValues copies each property's current value into its original value, so the
 * two match afterwards.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.utils.BTUtils;

import java.util.ArrayList;
import java.util.List;

public class BTReleasePackageInfo extends BTReleasePackageSummaryInfo {
    
    private boolean isSetup;
    private String packageThumbnail;
    
    private List<BTReleasePackageItemInfo> items;
    private List<BTMetadataPropertyInfo> properties;
    private List<BTReleasePackageComment> comments;

    public boolean isSetup() {
        return isSetup;
    }

    public void setSetup(boolean isSetup) {
        this.isSetup = isSetup;
    }

    public String getPackageThumbnail() {
        return packageThumbnail;
    }

    public void setPackageThumbnail(String packageThumbnail) {
        this.packageThumbnail = packageThumbnail;
    }

    public List<BTReleasePackageItemInfo> getItems() {
        return items;
    }

    public void setItems(List<BTReleasePackageItemInfo> items) {
        this.items = items;
    }

    public List<BTMetadataPropertyInfo> getProperties() {
        return properties;
    }

    public void setProperties(List<BTMetadataPropertyInfo> properties) {
        this.properties = properties;
    }

    public List<BTReleasePackageComment> getComments() {
        return comments;
    }

    public void setComments(List<BTReleasePackageComment> comments) {
        this.comments = comments;
    }
    
    /**
     * Looks the property up by a fixed id string; what comes back when nothing matches is decided
     * by BTUtils.findPropertyWithId.
     */
    public BTMetadataPropertyInfo getReleaseNameProperty() {
        return BTUtils.findPropertyWithId("594964b7040fc85d2b418138", properties);
    }
    
    public BTMetadataPropertyInfo getReleaseNotesProperty() {
        return BTUtils.findPropertyWithId("594964df040fc85d2b418144", properties);
    }
    
    /**
     * Builds a new list on every call, holding the properties whose isApproverProperty is true in
     * their original order; changing the returned list does not alter this package.
     */
    public List<BTMetadataPropertyInfo> getApproverProperties() {
        List<BTMetadataPropertyInfo> approverProperties = new ArrayList<>();
        for (BTMetadataPropertyInfo property : properties) {
            if (property.isApproverProperty())
                approverProperties.add(property);
        }
        return approverProperties;
    }

    /**
     * Same filtering as getApproverProperties, using isNotifierProperty as the test.
     */
    public List<BTMetadataPropertyInfo> getNotifierProperties() {
        List<BTMetadataPropertyInfo> notifierProperties = new ArrayList<>();
        for (BTMetadataPropertyInfo property:properties) {
            if (property.isNotifierProperty())
                notifierProperties.add(property);
        }
        return notifierProperties;
    }    
    
    public BTMetadataPropertyInfo getStateProperty() {
        return BTUtils.findPropertyWithId("57f3fb8efa3416c06701d611", properties);
    }
    
    public BTMetadataPropertyInfo getCommentProperty() {
        return BTUtils.findPropertyWithId("594964df040fc85d2b418145", properties);
    }
    
    /**
     * A null or empty list gives false; the loop returns at the first editable property it finds.
     */
    public boolean hasEditableProperties() {
        if (properties == null)
            return false;
        
        for (BTMetadataPropertyInfo property : properties) {
            if (property.isEditable())
                return true;
        }
        
        return false;
    }
    
    /**
     * A null properties list is skipped; otherwise each property's original value is overwritten
     * with its current value.
     */
    public void setUpdateValues() {
        if (properties != null) {
            for (BTMetadataPropertyInfo property: properties)
                property.setOriginalValue(property.getValue());
        }
    }
}
