/*
 * Describes one release package item as a tree, since children holds more items of the same type.
 * The three derived getters each look up one metadata property by a fixed id in properties through
 * BTUtils.findPropertyWithId, so they reflect whatever properties list was loaded.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.utils.BTUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

/**
 * One item (part, assembly, drawing ...) of a release package, with its metadata properties, the
 * problems found with it and its child items.
 */
public class BTReleasePackageItemInfo extends BTBaseInfo {
    /**
     * Fixed metadata property ids passed to BTUtils.findPropertyWithId. The part number and
     * revision ids are kept here, while the is-included id comes from BTMetadataPropertyInfo.
     */
    private static final String PROPERTY_ID_PART_NUMBER = "57f3fb8efa3416c06701d60f";
    private static final String PROPERTY_ID_REVISION = "57f3fb8efa3416c06701d610";

    private int elementType;
    private String stateName;
    private String smallThumbnailHref;
    private String documentId;
    private String workspaceId;
    private String versionId;
    private String elementId;
    private String configuration;
    private List<BTMetadataPropertyInfo> properties;
    private List<BTReleasePackageItemError> errors;
    private List<BTReleasePackageItemInfo> children;

    public int getElementType() {
        return elementType;
    }

    public String getStateName() {
        return stateName;
    }

    public String getSmallThumbnailHref() {
        return smallThumbnailHref;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getElementId() {
        return elementId;
    }

    public String getConfiguration() {
        return configuration;
    }

    public List<BTMetadataPropertyInfo> getProperties() {
        return properties;
    }

    public List<BTReleasePackageItemError> getErrors() {
        return errors;
    }

    public List<BTReleasePackageItemInfo> getChildren() {
        return children;
    }

    /**
     * JsonIgnore keeps these get-prefixed lookups out of serialization. Without it, writing this
     * object out would add partNumberProperty, revisionProperty and isIncludedProperty keys next
     * to properties.
     */
    @JsonIgnore
    public BTMetadataPropertyInfo getPartNumberProperty() {
        return BTUtils.findPropertyWithId(PROPERTY_ID_PART_NUMBER, properties);
    }

    @JsonIgnore
    public BTMetadataPropertyInfo getRevisionProperty() {
        return BTUtils.findPropertyWithId(PROPERTY_ID_REVISION, properties);
    }

    @JsonIgnore
    public BTMetadataPropertyInfo getIsIncludedProperty() {
        return BTUtils.findPropertyWithId(BTMetadataPropertyInfo.PROPERTY_ID_IS_INCLUDED, properties);
    }
}
