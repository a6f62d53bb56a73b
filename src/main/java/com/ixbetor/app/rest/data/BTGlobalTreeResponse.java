/*
 * Holds one item of a tree listing from the REST layer. The same object can stand for a document,
 * folder, magic folder, project, team, label or class, and callers tell these apart through
 * getResourceType, which the base class supplies. Fields are filled through setters or by JSON
 * binding. The can* methods work out what the current user may do from permissionSet, using
 * BTPermissionUtils.containsPermission together with the trash, isPublic and
 * isExternalConnectionResource flags. Equality depends on jsonType. A "product-element" item is
 * compared by its document, version, element and version-or-workspace name, and every other item
 * uses the base class's equals and hashCode.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.models.edu.BTClassDescriptor;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One instance implements all of these descriptor interfaces, so the same response object can be
 * handed to code that expects any of them without conversion.
 */
public class BTGlobalTreeResponse extends BTBaseResourceInfo implements BTDocumentDescriptor, BTFolderDescriptor, BTMagicFolderDescriptor,
BTProjectDescriptor, BTTeamDescriptor, BTLabelDescriptor,Cloneable, BTClassDescriptor{
    public static int DOCUMENT_STATE_TRASH = 1;
    /**
     * Package-private and false until setIsClosed runs; the interface reads it only through
     * getIsClosed.
     */
    boolean isClosed = false;
    private String state;
    private int revisionSchemeId;
    private int releaseWorkflowId;
    private String description;
    private String image;
    private String domainPrefix;
    private boolean admin;
    /**
     * Jackson would derive the key "enterpriseOwned" from the isEnterpriseOwned/setEnterpriseOwned
     * pair, so this annotation keeps the JSON key as "isEnterpriseOwned". The same applies to the
     * other is-prefixed fields annotated below.
     */
    @JsonProperty("isEnterpriseOwned")
    private boolean isEnterpriseOwned;
    @JsonProperty("isOrphaned")
    private boolean isOrphaned;
    private boolean userAccountLimitsBreached;
    @JsonProperty("isMutable")
    private boolean isMutable;
    private boolean noPublicDocuments;
    private String href;
    private Thumbnail thumbnail;
    private List<DocumentLabel> documentLabels;
    private Owner owner;
    private String previous;
    private UserReference modifiedBy;
    private UserReference createdBy;
    private boolean isPublic;
    private String elementId;
    private int numberOfAssignments;
    private boolean active;
    private boolean trash;
    /**
     * Besides naming the JSON key, this flag overrides permissions: when it is true, canDelete and
     * isCanMove both return false.
     */
    @JsonProperty("isExternalConnectionResource")
    private boolean isExternalConnectionResource;
    private String connectionName;
    /**
     * Starts as an empty list so getConnectionNames has something to return before any setter
     * runs; setConnectionNames may still store null, and the getter guards against that.
     */
    private List<String> connectionNames = new ArrayList<>();
    private boolean canUnshare;
    private String projectId;
    private String parentId;
    private String bodyType;
    private String address;
    private String accountTransferRequest;
    private String notes;
    private String defaultElementId;
    private String purchase;
    private String numberOfMembers;
    /**
     * Permission names read by the can* methods, for example "WRITE" for canEdit, "DELETE" for
     * canDelete and "RESHARE" for canShare. Replacing this array changes every derived permission
     * at once.
     */
    private String[] permissionSet;
    private BTRecentVersion recentVersion;
    private String browseHref;
    private String documentId;
    private int documentType;
    private int documentState;
    private String ownerId;
    /**
     * Stays null until setAvailablePermissions runs, and getAvailablePermissions hands back null
     * in that case.
     */
    private List<BTPermissionDisplayInfo> availablePermissions = null;
    private long sizeBytes;
    private boolean createdWithEducationPlan;
    private BTWorkspaceInfo defaultWorkspace;
    private String versionOrWorkspace;
    private String versionOrWorkspaceName;
    private String versionOrWorkspaceId;
    private List<String> tags;
    private boolean supportTeamUserAndShared;
    private SearchHit currentSearchHit;
    private List<SearchHit> searchHits;
    private int peerWvType;
    private String peerWvId;
    private String versionId;
    private List<BTMetadataPropertyInfo> properties;
    private boolean anonymousAccessAllowed;
    private boolean isAllowedSharingLink;
    private boolean anonymousAllowsExport;
    @JsonProperty("isUsingManagedWorkflow")
    private boolean isUsingManagedWorkflow;
    private boolean canMove;
    private boolean notRevisionManaged;
    private String workspaceId;
    private String jsonType;
    private boolean hasRelevantInsertables;
    private boolean hasReleaseRevisionableObjects;
    private int totalWorkspacesScheduledForUpdate;
    private int totalWorkspacesUpdating;
    private boolean educator;
    @Override
    public boolean canCopy() {
        return (BTPermissionUtils.containsPermission("COPY", permissionSet) ||
                isPublic()) && !isTrash();
    }
    @Override
    public boolean canExport() {
        return BTPermissionUtils.containsPermission("EXPORT", permissionSet);
    }
    @Override
    public boolean canDelete() {
        // The external-connection check comes first, so such a resource is never deletable even
        // with DELETE. Otherwise either the DELETE permission or the current user owning the owner
        // object is enough. canRestore builds on this result.
        return !isExternalConnectionResource && (BTPermissionUtils.containsPermission("DELETE",
            permissionSet) ||
            BTPermissionUtils.isCurrentUserOwnerOfSharable(owner) );
    }
    @Override
    public boolean canRemoveFromShare() {
        // Depends only on the canUnshare flag set from the response, not on permissionSet, and
        // trash blocks it.
        return canUnshare && !isTrash();
    }
    @Override
    public boolean canRestore() {
        // Only an item in trash that the user could delete can be restored. For example,
        // trash=true with DELETE gives true, while trash=true on an external-connection resource
        // gives false because canDelete is false.
        return canDelete() && isTrash();
    }
    /**
     * Reads the educator field, whereas getEducator further down answers false regardless of this
     * field.
     */
    public boolean isEducator() {
        return educator;
    }
    public void setEducator(boolean educator) {
        this.educator = educator;
    }
    @Override
    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }
    @Override
    public String getNumberOfMembers() {
        return numberOfMembers;
    }
    public void setNumberOfMembers(String numberOfMembers) {
        this.numberOfMembers = numberOfMembers;
    }
    @Override
    public int getNumberOfAssignments() {
        return numberOfAssignments;
    }
    public void setNumberOfAssignments(int numberOfAssignments) {
        this.numberOfAssignments = numberOfAssignments;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public void setAvailablePermissions(List<BTPermissionDisplayInfo> availablePermissions) {
        this.availablePermissions = availablePermissions;
    }

    public String getVersionOrWorkspace() {
        return versionOrWorkspace;
    }

    public void setVersionOrWorkspace(String versionOrWorkspace) {
        this.versionOrWorkspace = versionOrWorkspace;
    }

    @Override
    public List<BTPermissionDisplayInfo> getAvailablePermissions() {
        return availablePermissions;
    }
    @Override
    public String getPrevious() {
        return previous;
    }
    @Override
    public void setPrevious(String previous) {
        this.previous = previous;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getPurchase() {
        return purchase;
    }
    public void SetPurchase(String purchase) {
        this.purchase = purchase;
    }
    public String getAccountTransferRequest() {
        return accountTransferRequest;
    }
    public void setAccountTransferRequest(String accountTransferRequest) {
        this.accountTransferRequest = accountTransferRequest;
    }
    @Override
    public String getProjectId() {
        return projectId;
    }
    @Override
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
    @Override
    public String getParentId() {
        return parentId;
    }
    @Override
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    @Override
    public String getDescription() {
        return description;
    }
    @Override
    public void setDescription(String description) {
        this.description = description;
    }
    public String getOwnerId() {
        return ownerId;
    }
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getDomainPrefix() {
        return domainPrefix;
    }
    public void setDomainPrefix(String domainPrefix) {
        this.domainPrefix = domainPrefix;
    }
    /**
     * Named with "get" rather than "is" for a boolean, so JSON binding sees the property through
     * this getter together with setAdmin.
     */
    public boolean getAdmin() {
        return this.admin;
    }
    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
    public int getRevisionSchemeId() {
        return this.revisionSchemeId;
    }
    public void setRevisionSchemeId(int revisionSchemeId) {
        this.revisionSchemeId = revisionSchemeId;
    }
    public int getReleaseWorkflowId() {
        return releaseWorkflowId;
    }
    public void setReleaseWorkflowId(int releaseWorkflowId) {
        this.releaseWorkflowId = releaseWorkflowId;
    }
    public boolean getNoPublicDocuments() {
        return noPublicDocuments;
    }
    public void setNoPublicDocumnets(boolean noPublicDocuments) {
        this.noPublicDocuments = noPublicDocuments;
    }
    public String getBrowseHref() {
        return browseHref;
    }
    public void setBrowseHref(String browseHref) {
        this.browseHref = browseHref;
    }
    @Override
    public String getHref() {
        return href;
    }
    /**
     * May return null when no hits were set; nothing here substitutes an empty list.
     */
    public List<SearchHit> getSearchHits() {
        return this.searchHits;
    }
    public void setSearchHits(List<SearchHit> searchHits) {
        this.searchHits = searchHits;
    }
    @Override
    public void setHref(String href) {
        this.href = href;
    }
    @Override
    public String[] getPermissionSet() {
        return permissionSet;
    }
    @Override
    public void setPermissionSet(String[] permissionSet) {
        this.permissionSet = permissionSet;
    }
    @Override
    public Owner getOwner() {
        return owner;
    }
    @Override
    public void setOwner(Owner owner) {
        this.owner = owner;
    }
    @Override
    public UserReference getCreatedBy() {
        return createdBy;
    }
    @Override
    public void setCreatedBy(UserReference createdBy) {
        this.createdBy = createdBy;
    }
    @Override
    public UserReference getModifiedBy() {
        return modifiedBy;
    }
    @Override
    public void setModifiedBy(UserReference modifiedBy) {
        this.modifiedBy = modifiedBy;
    }
    @Override
    public BTWorkspaceInfo getDefaultWorkspace() {
        return defaultWorkspace;
    }
    @Override
    public void setDefaultWorkspace(BTWorkspaceInfo defaultWorkspace) {
        this.defaultWorkspace = defaultWorkspace;
    }
    @Override
    public long getSizeBytes() {
        return sizeBytes;
    }
    @Override
    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
    @Override
    public boolean isPublic() {
        return isPublic;
    }
    @Override
    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
    /**
     * Resources from an external connection can never be moved.
     */
    @Override
    public boolean isCanMove() {
        return canMove && !isExternalConnectionResource;
    }
    @Override
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }
    @Override
    public boolean isCreatedWithEducationPlan() {
        return createdWithEducationPlan;
    }
    @Override
    public void setCreatedWithEducationPlan(boolean createdWithEducationPlan) {
        this.createdWithEducationPlan = createdWithEducationPlan;
    }
    @Override
    public String getElementId() {
        return elementId;
    }
    @Override
    public void setElementId(String elementId) {
        this.elementId = elementId;
    }
    @Override
    public boolean isTrash() {
        return trash;
    }
    @Override
    public void setTrash(boolean trash) {
        this.trash = trash;
    }
    @Override
    public boolean isCanUnshare() {
        return canUnshare;
    }
    @Override
    public void setCanUnshare(boolean canUnshare) {
        this.canUnshare = canUnshare;
    }
    /**
     * Writes the same isPublic field as setPublic, so whichever setter name a caller or binder
     * uses, canCopy and canRead see the one flag.
     */
    @Override
    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
    @Override
    public Thumbnail getThumbnail() {
        return thumbnail;
    }
    @Override
    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }
    @Override
    public List<String> getTags() {
        return tags;
    }
    @Override
    public void setTags(List<String> tags) {
        this.tags = tags;
    }
    @Override
    public String getDefaultElementId() {
        return defaultElementId;
    }
    @Override
    public String getConnectionName() {
        return connectionName;
    }
    @Override
    public List<String> getConnectionNames() {
        // A null field gives a fresh empty list so callers can iterate without a null check. A
        // non-null field is returned as the stored list itself, so changing the result changes
        // this object.
        return connectionNames == null ? Collections.<String>emptyList() : connectionNames;
    }
    /**
     * Pairs with getIsExternalConnectionResource; setting it to true turns off canDelete,
     * canRestore and isCanMove.
     */
    public void setExternalConnectionResource(boolean isExternalConnectionResource) {
        this.isExternalConnectionResource = isExternalConnectionResource;
    }
    @Override
    public boolean getIsExternalConnectionResource() {
        return isExternalConnectionResource;
    }

    @Override
    public void setDefaultElementId(String defaultElementId) {
        this.defaultElementId = defaultElementId;
    }
    @Override
    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }
    @Override
    public void setConnectionNames(List<String> connectionNames) {
        this.connectionNames = connectionNames;
    }
    @Override
    public boolean getSupportTeamUserAndShared() {
        return supportTeamUserAndShared;
    }
    @Override
    public void setSupportTeamUserAndShared(boolean supportTeamUserAndShared) {
        this.supportTeamUserAndShared = supportTeamUserAndShared;
    }
    @Override
    public List<DocumentLabel> getDocumentLabels() {
        return documentLabels;
    }
    public void setDocumentLabels(
        List<DocumentLabel> documentLabels) {
        this.documentLabels = documentLabels;
    }
    public String getVersionOrWorkspaceName() {
        return versionOrWorkspaceName;
    }
    public void setVersionOrWorkspaceName(String versionOrWorkspaceName) {
        this.versionOrWorkspaceName = versionOrWorkspaceName;
    }
    public String getVersionOrWorkspaceId() {
        return versionOrWorkspaceId;
    }
    public void setVersionOrWorkspaceId(String versionOrWorkspaceId) {
        this.versionOrWorkspaceId = versionOrWorkspaceId;
    }
    @Override
    public boolean isActive() {
        return active;
    }
    @Override
    public void setActive(boolean active) {
        this.active = active;
    }
    @Override
    public boolean isReadOnly() {
        // The inverse of canEdit, so only the WRITE permission decides it; trash and public state
        // have no effect here.
        return !canEdit();
    }
    @Override
    public boolean canRead() {
        // Either READ or a public resource is enough, and unlike most checks here trash does not
        // block reading.
        return BTPermissionUtils.containsPermission("READ", permissionSet) || isPublic();
    }

    @Override
    public boolean canEdit() {
        return BTPermissionUtils.containsPermission("WRITE", permissionSet);
    }

    @Override
    public boolean canRename() {
        // Needs WRITE and an item that is not in trash; canEdit alone still reports true for
        // trashed items.
        return canEdit() && !isTrash();
    }

    @Override
    public boolean canShare() {
        // Needs RESHARE, and trash blocks it, matching canRemoveFromShare.
        return BTPermissionUtils.containsPermission("RESHARE", permissionSet) && !isTrash();
    }

    @Override
    public boolean canLink() {
        return BTPermissionUtils.containsPermission("LINK", permissionSet);
    }

    @Override
    public boolean canComment() {
        return BTPermissionUtils.containsPermission("COMMENT", permissionSet);
    }

    /**
     * Returns the best thumbnail url for the given size, or null if there is no thumbnail.
     */
    @Override
    public String getBestThumbnailUrl(int thumbnailWidth, int thumbnailHeight) {
        if(thumbnail == null) {
            return null;
        }
        // Which size is chosen is decided entirely by Thumbnail.getBestThumbnailUrl; this method
        // only adds the null guard.
        return thumbnail.getBestThumbnailUrl(thumbnailWidth, thumbnailHeight);
    }
    public BTRecentVersion getRecentVersion() {
        return recentVersion;
    }
    public void setRecentVersion(BTRecentVersion recentVersion) {
        this.recentVersion = recentVersion;
    }
    public boolean hasRelevantInsertables() {
        return hasRelevantInsertables;
    }
    public void setHasRelevantInsertables(boolean hasRelevantInsertables) {
        this.hasRelevantInsertables = hasRelevantInsertables;
    }
    public boolean hasReleaseRevisionableObjects() {
        return hasReleaseRevisionableObjects;
    }
    public void setHasReleaseRevisionableObjects(boolean hasReleaseRevisionableObjects) {
        this.hasReleaseRevisionableObjects = hasReleaseRevisionableObjects;
    }
    @Override
    public boolean isUsingManagedWorkflow() {
        return isUsingManagedWorkflow;
    }
    public void seIstUsingManagedWorkflow(boolean isUsingManagedWorkflow) {
        this.isUsingManagedWorkflow = isUsingManagedWorkflow;
    }
    public SearchHit getCurrentSearchHit() {
        return currentSearchHit;
    }
    public void setCurrentSearchHit(SearchHit currentSearchHit) {
        this.currentSearchHit = currentSearchHit;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to super.clone and returns Object, so callers cast the result back to
        // BTGlobalTreeResponse.
        return super.clone();
    }
    public String getBodyType() {
        return bodyType;
    }
    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }
    public void setWorkspaceName(String workspaceName) {
        // Null or empty input is ignored so an already set name is not wiped. This method,
        // setVersionName and setVersionOrWorkspaceName all write versionOrWorkspaceName, and the
        // last non-empty call wins. For example, setVersionName("V1") followed by
        // setWorkspaceName("") leaves "V1".
        if (workspaceName != null && !workspaceName.isEmpty()) {
            this.versionOrWorkspaceName = workspaceName;
        }
    }
    public void setVersionName(String versionName) {
        // Same guard as setWorkspaceName. Because the field feeds equals and hashCode for
        // "product-element" items, changing the name changes their identity.
        if (versionName != null && !versionName.isEmpty()) {
            this.versionOrWorkspaceName = versionName;
        }
    }
    public int getPeerWvType() {
        return peerWvType;
    }
    public void setPeerWvType(int peerWvType) {
        this.peerWvType = peerWvType;
    }
    public String getPeerWvId() {
        return peerWvId;
    }
    public void setPeerWvId(String peerWvId) {
        this.peerWvId = peerWvId;
    }
    public String getVersionId() {
        return versionId;
    }
    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
    public List<BTMetadataPropertyInfo> getProperties() {
        return properties;
    }
    public void setProperties(List<BTMetadataPropertyInfo> properties) {
        this.properties = properties;
    }
    @Override
    public boolean isAnonymousAccessAllowed() {
        return anonymousAccessAllowed;
    }
    public void setAnonymousAccessAllowed(boolean anonymousAccessAllowed) {
        this.anonymousAccessAllowed = anonymousAccessAllowed;
    }
    @Override
    public boolean isAllowedSharingLink() {
        return isAllowedSharingLink;
    }
    public void setAllowedSharingLink(boolean isAllowedSharingLink) {
        this.isAllowedSharingLink = isAllowedSharingLink;
    }
    public boolean isAnonymousAllowsExport() {
        return anonymousAllowsExport;
    }
    public void setAnonymousAllowsExport(boolean anonymousAllowsExport) {
        this.anonymousAllowsExport = anonymousAllowsExport;
    }
    public boolean isEnterpriseOwned() {
        return isEnterpriseOwned;
    }
    public void setEnterpriseOwned(boolean isEnterpriseOwned) {
        this.isEnterpriseOwned = isEnterpriseOwned;
    }
    public boolean isMutable() {
        return isMutable;
    }
    public void setMutable(boolean isMutable) {
        this.isMutable = isMutable;
    }
    public boolean isOrphaned() {
        return isOrphaned;
    }
    public void setOrphaned(boolean isOrphaned) {
        this.isOrphaned = isOrphaned;
    }
    public boolean isNotRevisionManaged() {
        return notRevisionManaged;
    }
    public void setNotRevisionManaged(boolean notRevisionManaged) {
        this.notRevisionManaged = notRevisionManaged;
    }
    public boolean isUserAccountLimitsBreached() {
        return userAccountLimitsBreached;
    }
    public void setUserAccountLimitsBreached(boolean userAccountLimitsBreached) {
        this.userAccountLimitsBreached = userAccountLimitsBreached;
    }
    public int getTotalWorkspacesScheduledForUpdate() {
        return totalWorkspacesScheduledForUpdate;
    }
    public void setTotalWorkspacesScheduledForUpdate(int totalWorkspacesScheduledForUpdate) {
        this.totalWorkspacesScheduledForUpdate = totalWorkspacesScheduledForUpdate;
    }
    public int getTotalWorkspacesUpdating() {
        return totalWorkspacesUpdating;
    }
    public void setTotalWorkspacesUpdating(int totalWorkspacesUpdating) {
        this.totalWorkspacesUpdating = totalWorkspacesUpdating;
    }
    public String getJsonType() {
        return jsonType;
    }
    public void setJsonType(String jsonType) {
        this.jsonType = jsonType;
    }
    public String getWorkspaceId() {
        return workspaceId;
    }
    public void setWorkspaceId(String workspaceId) {
        this.workspaceId = workspaceId;
    }
    public int getDocumentState() {
        return documentState;
    }
    public void setDocumentState(int documentState) {
        this.documentState = documentState;
    }
    @Override
    public boolean equals(Object o) {
        // The branch depends only on this object's jsonType. A "product-element" item compared
        // with another object goes through the key comparison even if the other's jsonType
        // differs.
        if (this.jsonType != null && this.jsonType.equals("product-element")) {
            if (this == o) return true;
            // The exact-class check means an instance of a subclass never equals a plain
            // BTGlobalTreeResponse in this branch.
            if (o == null || getClass() != o.getClass()) return false;

            BTGlobalTreeResponse response = (BTGlobalTreeResponse) o;
            // Concatenates the four fields on each side and compares the strings; a null field
            // turns into the text "null", so two items with the same fields null still match.
            return (documentId + versionId + elementId + versionOrWorkspaceName).equals(
                    response.documentId + response.versionId + response.elementId + response.versionOrWorkspaceName);
        } else {
            // Any other jsonType, including null, falls back to the base class's notion of
            // equality.
            return super.equals(o);
        }
    }
    @Override
    public int hashCode() {
        // Mirrors the equals branch so that "product-element" items that compare equal by their
        // four key fields also hash alike when stored in a HashSet or HashMap.
        if (this.jsonType != null && this.jsonType.equals("product-element")) {
           return Objects.hash(documentId, versionId, elementId, versionOrWorkspaceName);
        } else {
            return super.hashCode();
        }
    }

    @Override
    public boolean isProject() {
        // Requires getResourceType to be non-null, since equalsIgnoreCase is called on it; the
        // match ignores case, so "Project" also counts.
        return getResourceType().equalsIgnoreCase("project");
    }

    @Override
    public boolean isPublication() {
        // Compares documentType with the position of PUBLICATION in
        // BTDocumentDescriptorImpl.BTDocumentType. Reordering that enum's constants would change
        // which stored numbers count as a publication.
        return getResourceType().equalsIgnoreCase("document") && getDocumentType() == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal();
    }

    /**
     * Determines whether a document is a class. There are two cases to check resource type "classroom" and
     * a magic folder of the class sub type.
     */
    @Override
    public boolean isClass() {
        // Comparing the decimal strings of getSubType() and 15 gives the same answer as
        // getSubType() == 15; equalsIgnoreCase changes nothing for digits. A "classroom" type
        // matches regardless of subtype.
        return getResourceType().equalsIgnoreCase("classroom") ||
               (getResourceType().equalsIgnoreCase("magic") && Integer.toString(
                       getSubType()).equalsIgnoreCase(Integer.toString(
                       15)));
    }
    
    @Override
    public  boolean canCreateTaskViaConnectionGlobalPermission(){
        // This method and the next two return false whatever the stored fields hold, so no
        // connection-level global permission is ever granted through this type.
        return false;
    }
    
    @Override
    public  boolean canExportViaConnectionGlobalPermisison(){
        return false;
    }
    
    @Override
    public  boolean canImportViaConnectionGlobalPermission(){
        return false;
    }
    
    @Override
    public  boolean getEducator(){
        // Interface callers of getEducator always get false; the educator flag is reachable only
        // through isEducator.
        return false;
    }

    @Override
    public boolean isResourceTypeCompany() {
        // Like the other type checks, this one needs a non-null resource type and ignores case.
        return getResourceType().equalsIgnoreCase("resourcecompanyowner");
    }

    public boolean isResourceTypeUserOwned() {
        // Unlike isResourceTypeCompany, this one has no interface override and is reached only
        // through this class.
        return getResourceType().equalsIgnoreCase("resourceuserowner");
    }

    @Override
    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    @Override
    public boolean getIsClosed() {
        return isClosed;
    }

    @Override
    public void setIsClosed(boolean isClosed) {
        this.isClosed = isClosed;
    }
}
