/*
 * Describes one row of a product structure tree. Server fields come with getters, while childrens,
 * the expand flags, the drawing-loaded flag and uniqueId are set by the client as rows are
 * expanded and loaded. Children nest as more instances of this type, so a whole tree is built from
 * it. partNumber, revision and isLatestRevision also have setters, so the client can overwrite
 * them after loading.
 */
package com.ixbetor.app.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * One item (part, assembly or drawing) of a product structure. elementType is 0 for a part, 1 for
 * an assembly and 2 for a drawing. childrens, the expanded/loaded flags and uniqueId (given to each
 * loaded row) are kept on the client; equality follows uniqueId.
 */
public class BTProductStructureResponse extends BTBaseResourceInfo {
    private int elementType;
    private String documentId;
    private String documentName;
    private String elementId;
    private String versionId;
    private String versionName;
    private String workspaceId;
    private List<BTWhereUsedConfiguration> configuration;
    private String partNumber;
    private String revision;
    private String thumbnailHref;
    private String childrenHref;
    /**
     * The annotation ties the field to the JSON key isLatestRevision; the is-prefixed getter alone
     * would map it to latestRevision.
     */
    @JsonProperty("isLatestRevision")
    private boolean isLatestRevision;
    @JsonProperty("isRevisionObsolete")
    private boolean isRevisionObsolete;
    private boolean hasDrawing;
    private List<BTMetadataPropertyInfo> properties;
    private List<BTStrandardPropertiesNodeInfo> standardProperties;
    private BTGlobalTreeResponse documentSummary;
    /**
     * Null until the client sets it. Each child is again a full row, so the tree goes as deep as
     * the structure that has been loaded.
     */
    private List<BTProductStructureResponse> childrens;
    private boolean isExpanded;
    private boolean isDrawingExpanded;
    private boolean isDrawingChildrenLoaded;
    /**
     * Stays null unless the client sets it. Equality and hashing rest on this value alone.
     */
    private UUID uniqueId;

    public int getElementType() {
        return elementType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getElementId() {
        return elementId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public List<BTWhereUsedConfiguration> getConfiguration() {
        return configuration;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public String getThumbnailHref() {
        return thumbnailHref;
    }

    public String getChildrenHref() {
        return childrenHref;
    }

    public boolean isLatestRevision() {
        return isLatestRevision;
    }

    public void setLatestRevision(boolean isLatestRevision) {
        this.isLatestRevision = isLatestRevision;
    }

    public boolean isRevisionObsolete() {
        return isRevisionObsolete;
    }

    public boolean isHasDrawing() {
        return hasDrawing;
    }

    public List<BTMetadataPropertyInfo> getProperties() {
        return properties;
    }

    public List<BTStrandardPropertiesNodeInfo> getStandardProperties() {
        return standardProperties;
    }

    public BTGlobalTreeResponse getDocumentSummary() {
        return documentSummary;
    }

    public List<BTProductStructureResponse> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<BTProductStructureResponse> childrens) {
        this.childrens = childrens;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public boolean isDrawingExpanded() {
        return isDrawingExpanded;
    }

    public void setDrawingExpanded(boolean isDrawingExpanded) {
        this.isDrawingExpanded = isDrawingExpanded;
    }

    public boolean isDrawingChildrenLoaded() {
        return isDrawingChildrenLoaded;
    }

    public void setDrawingChildrenLoaded(boolean isDrawingChildrenLoaded) {
        this.isDrawingChildrenLoaded = isDrawingChildrenLoaded;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Rows compare by uniqueId only. Two rows with the same ids and names but different uniqueIds
     * differ, while two rows whose uniqueId is still null are equal because Objects.equals(null,
     * null) is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance never equals an instance of this
        // class, even with the same uniqueId.
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(uniqueId, ((BTProductStructureResponse) o).uniqueId);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only uniqueId, giving 0 when it is null. Changing uniqueId
        // while the row is in a HashSet or is a HashMap key leaves it under the old hash, and it
        // can no longer be found.
        return Objects.hashCode(uniqueId);
    }
}
