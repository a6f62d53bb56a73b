/*
 * Extends BTBaseInfo with the resource type, subtype, enterprise education flag, container flag
 * and icon of a tree entry. isClass reads resourceType and subType to pick out class entries, and
 * equals and hashCode both use the resource type together with the inherited id, so sets and maps
 * match entries by that pair.
 */
package com.ixbetor.app.rest.data;

import java.util.Objects;

/**
 * One entry of the resource tree (document, folder, project, magic folder, owner ...). Two entries
 * are equal when they have the same resource type and id.
 */
public class BTBaseResourceInfo extends BTBaseInfo implements BTBaseResourceInfoInterface {
    private String resourceType;
    private int subType;
    private boolean isEnterpriseEdu;
    private boolean isContainer;
    private String icon;

    @Override
    public String getResourceType() {
        return resourceType;
    }

    @Override
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public int getSubType() {
        return subType;
    }

    @Override
    public void setSubType(int subType) {
        this.subType = subType;
    }

    @Override
    public boolean getIsEnterpriseEdu() {
        return isEnterpriseEdu;
    }

    @Override
    public void setIsEnterpriseEdu(boolean enterpriseEdu) {
        this.isEnterpriseEdu = enterpriseEdu;
    }

    public boolean getIsContainer() {
        return isContainer;
    }

    public void setIsContainer(boolean isContainer) {
        this.isContainer = isContainer;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public boolean isClass() {
        // A classroom type, or a magic entry whose subtype is SUBTYPE_CLASSES, counts as a class;
        // types match ignoring case, and a null resourceType gives false because equalsIgnoreCase
        // returns false for null.
        return RESOURCE_TYPE_CLASSROOM.equalsIgnoreCase(resourceType) ||
                (RESOURCE_TYPE_MAGIC.equalsIgnoreCase(resourceType) && subType == SUBTYPE_CLASSES);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BTBaseResourceInfo that = (BTBaseResourceInfo) o;
        // Names, times and flags are ignored, so two entries with the same type and id are equal
        // even when their names differ; the type check here is case-sensitive, unlike isClass.
        return Objects.equals(resourceType, that.resourceType) && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Built from the same two values as equals, so equal entries hash alike; changing the type
        // or id of an entry already held in a hash set changes its hash.
        return Objects.hash(resourceType, getId());
    }
}
