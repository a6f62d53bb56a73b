/*
 * Represents one node of a where-used response: a document with its workspace or version, element
 * and configuration entries, plus a second set of peer-prefixed document, element, part and
 * workspace/version values and a list of metadata properties. Equality depends on jsonType: for
 * "product-element" nodes, equals and hashCode use only document id, version id and element id, so
 * two nodes with those three ids collapse into one in hash-based collections; every other node
 * uses the inherited equals and hashCode. getVersionOrWorkspaceName picks the label to show for
 * the node's version or workspace.
 */
package com.ixbetor.app.rest.data;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Node within the where used response containing information about this document
 */
public class BTWhereUsedItems extends BTBaseInfo implements Serializable {
    public BTWhereUsedItems() {

    }

    /**
     * @return This items list of configuration entries
     */
    public List<BTWhereUsedConfiguration> getConfiguration() {
        return configuration;
    }

    public void setConfiguration(List<BTWhereUsedConfiguration> configuration) {
        this.configuration = configuration;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public int getDocumentState() {
        return documentState;
    }

    public void setDocumentState(int documentState) {
        this.documentState = documentState;
    }

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public String getJsonType() {
        return jsonType;
    }

    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }

    /**
     * Name of the node
     */
    @Override
    public String getName() {
        // Reads this class's own name field, so setName and getName here never go through the
        // inherited name accessors.
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public boolean isNotRevisionManaged() {
        return notRevisionManaged;
    }

    public void setNotRevisionManaged(boolean notRevisionManaged) {
        this.notRevisionManaged = notRevisionManaged;
    }

    public List<BTWhereUsedConfiguration> getPeerConfiguration() {
        return peerConfiguration;
    }

    public void setPeerConfiguration(List<BTWhereUsedConfiguration> peerConfiguration) {
        this.peerConfiguration = peerConfiguration;
    }

    public String getPeerDocumentId() {
        return peerDocumentId;
    }

    public void setPeerDocumentId(String peerDocumentId) {
        this.peerDocumentId = peerDocumentId;
    }

    public String getPeerElementId() {
        return peerElementId;
    }

    public void setPeerElementId(String peerElementId) {
        this.peerElementId = peerElementId;
    }

    public int getPeerElementType() {
        return peerElementType;
    }

    public void setPeerElementType(int peerElementType) {
        this.peerElementType = peerElementType;
    }

    public String getPeerOutOfDateDocumentMv() {
        return peerOutOfDateDocumentMv;
    }

    public void setPeerOutOfDateDocumentMv(String peerOutOfDateDocumentMv) {
        this.peerOutOfDateDocumentMv = peerOutOfDateDocumentMv;
    }

    public String getPeerOwnerId() {
        return peerOwnerId;
    }

    public void setPeerOwnerId(String peerOwnerId) {
        this.peerOwnerId = peerOwnerId;
    }

    public String getPeerPartId() {
        return peerPartId;
    }

    public void setPeerPartId(String peerPartId) {
        this.peerPartId = peerPartId;
    }

    public String getPeerPartName() {
        return peerPartName;
    }

    public void setPeerPartName(String peerPartName) {
        this.peerPartName = peerPartName;
    }

    public String getPeerPartNumber() {
        return peerPartNumber;
    }

    public void setPeerPartNumber(String peerPartNumber) {
        this.peerPartNumber = peerPartNumber;
    }

    public String getPeerWvId() {
        return peerWvId;
    }

    public void setPeerWvId(String peerWvId) {
        this.peerWvId = peerWvId;
    }

    public int getPeerWvType() {
        return peerWvType;
    }

    public void setPeerWvType(int peerWvType) {
        this.peerWvType = peerWvType;
    }

    /**
     * List of metadata properties
     */
    public List<BTMetadataPropertyInfo> getProperties() {
        return properties;
    }

    public void setProperties(List<BTMetadataPropertyInfo> properties) {
        this.properties = properties;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }

    public String getWorkspaceName() {
        return workspaceName;
    }

    public void setWorkspaceName(String workspaceName) {
        this.workspaceName = workspaceName;
    }

    public String getWvCreatedAt() {
        return wvCreatedAt;
    }

    public void setWvCreatedAt(String wvCreatedAt) {
        this.wvCreatedAt = wvCreatedAt;
    }

    public boolean isHideExpandIcon() {
        return hideExpandIcon;
    }

    public void setHideExpandIcon(boolean hideExpandIcon) {
        this.hideExpandIcon = hideExpandIcon;
    }

    @Override
    public boolean equals(Object o) {
        // The test is an exact, case-sensitive match on this item's jsonType; a null jsonType or
        // any other value falls through to super.equals.
        if (jsonType != null && jsonType.equals("product-element")) {
            if (this == o) return true;
            // Comparing getClass means a subclass instance is never equal to a plain
            // BTWhereUsedItems here.
            if (o == null || getClass() != o.getClass()) return false;

            BTWhereUsedItems that = (BTWhereUsedItems) o;
            // Only this item's jsonType is checked, not the other's, so a product-element item
            // equals any item of the same class with the same three ids. Objects.equals treats two
            // nulls as equal: documentId "d1", versionId null and elementId "e1" on both items
            // make them equal even if names differ.
            return Objects.equals(documentId, that.documentId) && Objects.equals(versionId, that.versionId)
                    && Objects.equals(elementId, that.elementId);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Must use the same jsonType test and the same three fields as equals so equal items hash
        // alike; changing one method without the other breaks HashSet and HashMap lookups. These
        // fields have setters, so changing them after an item is put into a hash collection makes
        // it unfindable there.
        if (jsonType != null && jsonType.equals("product-element")) {
            return Objects.hash(documentId, versionId, elementId);
        }
        return super.hashCode();
    }

    public String getVersionOrWorkspaceName() {
        // Any non-null version name wins, even an empty one; the workspace name is returned only
        // when versionName is null, and the result is null when both are unset.
        if (versionName != null) {
            return versionName;
        }
        return workspaceName;
    }

    private List<BTWhereUsedConfiguration> configuration;
    private String documentId;
    private String documentName;
    private int documentState;
    private String elementId;
    private int elementType;
    /**
     * Selects the equality mode used by equals and hashCode.
     */
    private String jsonType;
    private String name;
    private boolean notRevisionManaged;
    private List<BTWhereUsedConfiguration> peerConfiguration;
    /**
     * The peer-prefixed fields are a separate set of document, element, part and workspace/version
     * values kept next to the main ones; nothing in this class mixes the two sets.
     */
    private String peerDocumentId;
    private String peerElementId;
    private int peerElementType;
    private String peerOutOfDateDocumentMv;
    private String peerOwnerId;
    private String peerPartId;
    private String peerPartName;
    private String peerPartNumber;
    private String peerWvId;
    private int peerWvType;
    private List<BTMetadataPropertyInfo> properties;
    private String resourceType;
    private String versionId;
    private String versionName;
    private String workspaceId;
    private String workspaceName;
    private String wvCreatedAt;
    private boolean hideExpandIcon;
}
