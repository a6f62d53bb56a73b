/*
 * Declares the accessors a shareable resource must offer: creator, modifier, owner, connection
 * names, permission set, trash and parent state, plus capability checks such as canEdit and
 * canShare. It also defines the permission names as string constants and groups some of them in
 * FULL_PERMISSION.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

/**
 * Base interface for our objects that represent resources for which you can control sharing
 *
 */
public interface BTSharableDescriptor extends BTBaseResourceInfoInterface {

    /**
     * Interface fields are implicitly public static final, so these names are shared constants for
     * every implementation.
     */
    String OWNER_PERMISSION = "OWNER";
    String READ_PERMISSION = "READ";
    String WRITE_PERMISSION = "WRITE";
    String DELETE_PERMISSION = "DELETE";
    String RESHARE_PERMISSION = "RESHARE";
    String ANONYMOUS_ACCESS_PERMISSION = "ANONYMOUS_ACCESS";
    String COMMENT_PERMISSION = "COMMENT";
    String EXPORT_PERMISSION = "EXPORT";
    String COPY_PERMISSION = "COPY";
    String LINK_PERMISSION = "LINK";
    String APP_PERMISSION = "APP";

    /**
     * Holds eight of the eleven names above and leaves out OWNER, ANONYMOUS_ACCESS and APP.
     */
    String[] FULL_PERMISSION = new String[] { DELETE_PERMISSION, RESHARE_PERMISSION,
            WRITE_PERMISSION, READ_PERMISSION, LINK_PERMISSION, COPY_PERMISSION, EXPORT_PERMISSION,
            COMMENT_PERMISSION};

    UserReference getCreatedBy();
    UserReference getModifiedBy();
    Owner getOwner();
    /**
     * Both a list of connection names and a single connection name are exposed; how they relate is
     * up to each implementation.
     */
    List<String> getConnectionNames();
    void setConnectionNames(List<String> connectionNames);
    String getConnectionName();
    void setConnectionName(String connectionName);
    boolean getIsExternalConnectionResource();
    /**
     * The permission set is a plain String array, set wholesale through setPermissionSet.
     */
    String[] getPermissionSet();
    void setPermissionSet(String[] newPermissionSet);
    void setCreatedBy(UserReference user);
    void setModifiedBy(UserReference modifiedBy);
    void setOwner(Owner owner);
    String getDescription();
    void setDescription(String desc);
    /**
     * The canX checks have no matching setters in this interface, so implementations derive them
     * themselves.
     */
    boolean canRead();
    boolean canEdit();
    boolean canDelete();
    boolean canShare();
    boolean canRemoveFromShare();
    boolean canRestore();
    boolean canCopy();
    boolean canRename();
    /**
     * The unshare, move and trash flags use isX/setX pairs, unlike the read-only canX checks
     * above.
     */
    boolean isCanUnshare();
    void setCanUnshare(boolean canUnshare);
    boolean isCanMove();
    void setCanMove(boolean canMove);
    boolean isTrash();
    void setTrash(boolean isTrash);
    String getParentId();
    void setParentId(String parentId);
    List<BTPermissionDisplayInfo> getAvailablePermissions();
    void setAvailablePermissions(List<BTPermissionDisplayInfo> availablePermissions);
    String getDefaultElementId();
    void setDefaultElementId(String defaultElementId);
    String getProjectId();
    void setProjectId(String projectId);
}
