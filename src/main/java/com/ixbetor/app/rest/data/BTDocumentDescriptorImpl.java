/*
 * Holds a document or other resource listing bound from JSON and works out, from its stored flags,
 * what the current user may do with it. Permission checks read the permissionSet string array
 * through BTPermissionUtils. Several checks also consult the trash flag, the public flag or
 * whether the resource comes through an external connection. Resource kind tests combine the
 * inherited resource type string with documentType or the subtype. Connection names come either
 * from a list or from a single name, and the list wins whenever it holds anything.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.utils.BTPermissionUtils;
import com.ixbetor.app.utils.BTUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BTDocumentDescriptorImpl extends BTBaseResourceInfo implements BTDocumentDescriptor {
    private boolean anonymousAccessAllowed;
    private boolean anonymousAllowsExport;
    private List<DocumentLabel> documentLabels;
    private String elementId;
    private String projectId;
    private boolean trash;
    private boolean canUnshare;
    private String numberOfMembers;
    private int numberOfAssignments;
    /**
     * Compared against BTDocumentType ordinals, so with the current enum order a value of 6 marks
     * a publication.
     */
    private int documentType;
    private Thumbnail thumbnail;
    private boolean canMove;
    private boolean isPublic;
    private long sizeBytes;
    private BTWorkspaceInfo defaultWorkspace;
    /**
     * Permission names such as READ, WRITE, RESHARE, COPY, DELETE, COMMENT, EXPORT and LINK are
     * looked up here by the can methods. The array is stored and returned as given.
     */
    private String[] permissionSet;
    private List<BTPermissionDisplayInfo> availablePermissions = null;
    private Owner owner;
    private UserReference createdBy;
    private UserReference modifiedBy;
    private boolean createdWithEducationPlan;
    /**
     * Blocks moving and deleting outright. When external connections are shown, it also blocks
     * copying and switches export to the connection-wide flag.
     */
    private boolean isExternalConnectionResource;
    private String parentId;
    private String defaultElementId;
    private String description;
    private String connectionName;
    /**
     * The explicit name keeps the is prefix in the JSON key, since the accessor names would
     * otherwise map to a key without it.
     */
    @JsonProperty("isUsingManagedWorkflow")
    private boolean isUsingManagedWorkflow;
    /**
     * Starts as an empty list, so getConnectionNames falls back to connectionName until a
     * non-empty list is set.
     */
    private List<String> connectionNames = new ArrayList<>();
    /**
     * Connection-wide export right. For external connection resources, canExport reads this flag
     * instead of permissionSet when those resources are shown.
     */
    @JsonProperty("canExportViaConnectionGlobalPermisison")
    private boolean canExportViaConnectionGlobalPermisison;
    @JsonProperty("canCreateTaskViaConnectionGlobalPermission")
    private boolean canCreateTaskViaConnectionGlobalPermission;
    @JsonProperty("canImportViaConnectionGlobalPermission")
    private boolean canImportViaConnectionGlobalPermission;
    private boolean educator;
    private String notes;
    private String state;

    @Override
    public boolean getIsExternalConnectionResource() {
        return isExternalConnectionResource;
    }

    public void setExternalConnectionResource(boolean externalConnectionResource) {
        isExternalConnectionResource = externalConnectionResource;
    }

    public boolean isEducator() {
        return educator;
    }

    public void setEducator(boolean educator) {
        this.educator = educator;
    }

    public void setAnonymousAccessAllowed(boolean anonymousAccessAllowed) {
        this.anonymousAccessAllowed = anonymousAccessAllowed;
    }

    public void setAnonymousAllowsExport(boolean anonymousAllowsExport) {
        this.anonymousAllowsExport = anonymousAllowsExport;
    }

    @Override
    public List<DocumentLabel> getDocumentLabels() {
        return documentLabels;
    }

    @Override
    public boolean isPublication() {
        // Needs both the resource type document, in any letter case, and documentType equal to the
        // PUBLICATION ordinal. For example, type Document with documentType 6 is a publication,
        // while type project with documentType 6 is not.
        return getResourceType().equalsIgnoreCase("document") && getDocumentType() == BTDocumentType.PUBLICATION.ordinal();
    }

    @Override
    public boolean isClass() {
        // Subtype 15 marks a class among "magic" resources
        return getResourceType().equalsIgnoreCase("classroom") || (getResourceType().equalsIgnoreCase("magic") && Integer.toString(getSubType()).equalsIgnoreCase(Integer.toString(15)));
    }

    @Override
    public boolean isProject() {
        return getResourceType().equalsIgnoreCase("project");
    }

    @Override
    public boolean isResourceTypeCompany() {
        return getResourceType().equalsIgnoreCase("resourcecompanyowner");
    }

    @Override
    public int getDocumentType() {
        return documentType;
    }

    @Override
    public boolean isAnonymousAccessAllowed() {
        return anonymousAccessAllowed;
    }

    @Override
    public boolean isAllowedSharingLink() {
        // Sharing links follow the same anonymousAccessAllowed flag as isAnonymousAccessAllowed;
        // no separate field backs this.
        return anonymousAccessAllowed;
    }

    public boolean isAllowedExport() {
        return anonymousAllowsExport;
    }

    @Override
    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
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

    public void setNumberOfAssignments(int number) {
        this.numberOfAssignments =  number;
    }

    @Override
    public void setAvailablePermissions(List<BTPermissionDisplayInfo> availablePermissions) {
        this.availablePermissions = availablePermissions;
    }

    @Override
    public List<BTPermissionDisplayInfo> getAvailablePermissions() {
        return availablePermissions;
    }



    /**
     * Declaration order is what this class depends on: documentType is compared with ordinal(), so
     * inserting or reordering constants changes which stored numbers match. PUBLICATION is
     * currently 6.
     */
    public enum BTDocumentType {
        USER,
        USER_STANDARD,
        ONSHAPE_STANDARD,
        ONSHAPE_LIBRARY,
        ONSHAPE_TEMPLATE,
        RELEASE_WORKFLOW,
        PUBLICATION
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
    public void setPublic(boolean aPublic) {
        // Writes the same field as setIsPublic, which isPublic, canRead and canCopy all read.
        isPublic = aPublic;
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
    public boolean isCreatedWithEducationPlan() {
        return createdWithEducationPlan;
    }

    @Override
    public void setCreatedWithEducationPlan(boolean createdWithEducationPlan) {
        this.createdWithEducationPlan = createdWithEducationPlan;
    }

    @Override
    public boolean isReadOnly() {
        // Read-only exactly when permissionSet lacks WRITE. The trash state is not considered
        // here, unlike in canRename.
        return !canEdit();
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
    public String getProjectId() {
        return projectId;
    }

    @Override
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public boolean isCanMove() {
        // An external connection resource reports false even when canMove was set to true.
        return canMove && !isExternalConnectionResource;
    }

    @Override
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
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

    @Override
    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    @Override
    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    @Override
    public void setThumbnail(final Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String getBestThumbnailUrl(int width, int height) {
        // Returns null when no thumbnail is set; otherwise the choice of size is left to
        // Thumbnail.
        return thumbnail == null ? null : thumbnail.getBestThumbnailUrl(width, height);
    }

    @Override
    public boolean canRead() {
        // A public resource is readable even when permissionSet has no READ entry.
        return BTPermissionUtils.containsPermission("READ", permissionSet) || isPublic();
    }

    @Override
    public boolean canEdit() {
        return BTPermissionUtils.containsPermission("WRITE", permissionSet);
    }

    @Override
    public boolean canRename() {
        // Renaming needs WRITE and a resource that is not in the trash.
        return canEdit() && !isTrash();
    }

    @Override
    public boolean canShare() {
        return BTPermissionUtils.containsPermission("RESHARE", permissionSet) && !isTrash();
    }

    @Override
    public boolean canCopy() {
        // With external connections shown, connection resources can never be copied, whatever
        // their permissions.
        if (BTUtils.showExternalConnection() && isExternalConnectionResource) {
            return false;
        }
        // Otherwise COPY or public status allows copying, but only outside the trash. For example,
        // a public document without COPY gives true, and the same document in the trash gives
        // false.
        return (BTPermissionUtils.containsPermission("COPY", permissionSet) || isPublic()) && !isTrash();
    }

    @Override
    public boolean canDelete() {
        // External connection resources are never deletable. Otherwise, either DELETE in
        // permissionSet or ownership as judged by BTPermissionUtils.isCurrentUserOwnerOfSharable
        // is enough, and the trash state plays no part.
        return !isExternalConnectionResource && (BTPermissionUtils.containsPermission("DELETE", permissionSet) ||
                BTPermissionUtils.isCurrentUserOwnerOfSharable(owner));
    }

    @Override
    public boolean canRemoveFromShare() {
        // Uses the canUnshare flag rather than permissionSet, and is blocked for trashed
        // resources.
        return canUnshare && !isTrash();
    }

    @Override
    public boolean canRestore() {
        // Restoring applies only to trashed resources and reuses the delete rule, so an external
        // connection resource can never be restored.
        return canDelete() && isTrash();
    }

    @Override
    public boolean canComment() {
        return BTPermissionUtils.containsPermission("COMMENT", permissionSet);
    }

    @Override
    public boolean canExport() {
        // For an external connection resource while connections are shown, export depends only on
        // the connection-wide flag and permissionSet is ignored. In every other case EXPORT must
        // be listed.
        if (BTUtils.showExternalConnection() && getIsExternalConnectionResource()) {
            return canExportViaConnectionGlobalPermisison();
        }
        return BTPermissionUtils.containsPermission("EXPORT", permissionSet);
    }

    @Override
    public boolean canLink() {
        return BTPermissionUtils.containsPermission("LINK", permissionSet);
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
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
    public void setDefaultElementId(String defaultElementId) {
        this.defaultElementId = defaultElementId;
    }

    @Override
    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }

    @Override
    public boolean isUsingManagedWorkflow() {
        return true;
    }

    public void seIstUsingManagedWorkflow(boolean isUsingManagedWorkflow) {
        this.isUsingManagedWorkflow = isUsingManagedWorkflow;
    }

    public int getType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<String> getConnectionNames() {
        List<String> connectionNames;
        // A non-empty list wins, then a non-blank connectionName wrapped in a one-element list,
        // else an empty list. For example, an empty list with connectionName A gives [A], and a
        // null list with a connectionName of only spaces gives [].
        if (this.connectionNames != null && !this.connectionNames.isEmpty()) {
            // The stored list itself is returned, so changes made by the caller reach this object.
            connectionNames = this.connectionNames;
        } else if (this.connectionName == null || this.connectionName.isBlank()) {
            // Neither this empty list nor the Arrays.asList result below can grow, so callers must
            // not add to the returned list.
            connectionNames = Collections.emptyList();
        } else {
            connectionNames = Arrays.asList(connectionName);
        }
        return connectionNames;
    }

    @Override
    public void setConnectionNames(List<String> connectionNames) {
        // Setting null or an empty list makes getConnectionNames fall back to connectionName.
        this.connectionNames = connectionNames;
    }

    @Override
    public boolean canImportViaConnectionGlobalPermission() {
        return this.canImportViaConnectionGlobalPermission;
    }

    @Override
    public boolean canExportViaConnectionGlobalPermisison() {
        return this.canExportViaConnectionGlobalPermisison;
    }

    @Override
    public boolean canCreateTaskViaConnectionGlobalPermission() {
        return this.canCreateTaskViaConnectionGlobalPermission;
    }
}
