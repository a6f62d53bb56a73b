package com.ixbetor.app.rest.messages;

import com.pelratia.app.R;

import timber.log.Timber;

/**
 * Ids are matched by exact equality, not as bit flags. For example, 24 (16 plus 8) matches no
 * constant and resolves to READ.
 */
public enum BTPermission {
    OWNER(32768, "OWNER", R.string.permission_owner),
    FULL(16384, "FULL", R.string.permission_no_full),
    RESHARE(2048, "RESHARE", R.string.permission_reshare),
    WRITE(128, "WRITE", R.string.permission_write),
    COMMENT(32, "COMMENT", R.string.permission_comment),
    READ_COPY_EXPORT(16, "READ_COPY_EXPORT", R.string.permission_copy),
    READ(8, "READ", R.string.permission_read),
    NOACCESS(0, "NOACCESS", R.string.permission_no_access),
    UNSHARE(-1000, "UNSHARE", R.string.permission_unshare);

    /**
     * Stored as a long, although the constructor only accepts int values.
     */
    private long type_;
    private String name_;
    private int descriptionResource_;

    /**
     * @param type integer identifier for the permission
     */
    BTPermission(int type, String name, int descriptionResource) {
        this.type_ = type;
        this.name_ = name;
        this.descriptionResource_ = descriptionResource;
    }

    /**
     * Get the permission type id.
     * @return the unique id for this permission
     */
    public long getTypeId() {
        return this.type_;
    }

    /**
     * Get the permission type name.
     * @return the name for this permission
     */
    public String getTypeName() {
        return this.name_;
    }

    /**
     * Get the description of this permission.
     * @return the description
     */
    public int getDescriptionResource() {
        return this.descriptionResource_;
    }

    /**
     * Get the BTPermission from its type id.
     * @param permissionId unique id of the permission
     * @return the BTPermission with this permission id or BTPermission.READ by default
     */
    public static BTPermission fromTypeId(long permissionId) {
        // An unknown id, such as a combined value, is logged and falls back to READ rather than
        // failing.
        for (BTPermission permission : BTPermission.values()) {
            if (permission.getTypeId() == permissionId) {
                return permission;
            }
        }
        Timber.w("Can't find permission for id " + permissionId + ". Defaulting to view permission");
        return BTPermission.READ;
    }

    /**
     * Get the BTPermission from its name.
     * @param permissionName name of the permission
     * @return the BTPermission with this permission name or BTPermission.READ by default
     */
    public static BTPermission fromName(String permissionName) {
        // Names match case-insensitively. A null name never matches, so it resolves to READ.
        for (BTPermission permission : BTPermission.values()) {
            if (permission.name_.equalsIgnoreCase(permissionName)) {
                return permission;
            }
        }
        Timber.w("Can't find permission for name " + permissionName + ". Defaulting to view permission");
        return BTPermission.READ;
    }
}
