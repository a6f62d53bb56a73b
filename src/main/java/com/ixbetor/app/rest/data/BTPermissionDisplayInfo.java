/*
 * Holds one permission entry from an API response, with state flags such as visible, editable,
 * forced and selected, and an optional nested array of sub-permissions of the same type. A static
 * list fixes the order in which permission names are listed. getDisplayName turns the permission
 * code into a localized, capitalized label. clone makes a deep copy through every nested level,
 * and limitSubPermissionsToVisible replaces the nested array in place.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.utils.BTPermissionUtils;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * A class for holding permission data from an API response.
 */
public class BTPermissionDisplayInfo extends BTBaseInfo implements Serializable {

    // Permission names in a fixed order.
    private static List<String> PERMISSION_NAMES_IN_ORDER = new ArrayList<>();

    static {
        // The "OWNER" literal here has no shared constant; it must match the "OWNER" case in
        // getDisplayName.
        PERMISSION_NAMES_IN_ORDER.add("OWNER");
        PERMISSION_NAMES_IN_ORDER.add(BTProjectDescriptor.WRITE_PERMISSION);
        PERMISSION_NAMES_IN_ORDER.add(BTProjectDescriptor.READ_PERMISSION);
        PERMISSION_NAMES_IN_ORDER.add(BTProjectDescriptor.COPY_PERMISSION);
        PERMISSION_NAMES_IN_ORDER.add(BTProjectDescriptor.LINK_PERMISSION);
        PERMISSION_NAMES_IN_ORDER.add(BTProjectDescriptor.EXPORT_PERMISSION);
        PERMISSION_NAMES_IN_ORDER.add(BTProjectDescriptor.RESHARE_PERMISSION);
        PERMISSION_NAMES_IN_ORDER.add(BTProjectDescriptor.COMMENT_PERMISSION);
        PERMISSION_NAMES_IN_ORDER.add(BTProjectDescriptor.DELETE_PERMISSION);
    }

    /**
     * Holds a permission code such as "OWNER" or one of the BTProjectDescriptor constants.
     * getDisplayName switches on it, so it must be non-null when that is called.
     */
    private String permission;
    private boolean visible;
    private boolean editable;
    private boolean defaultValue;
    private boolean isForced;
    private boolean dependentDisabled;
    private boolean wasSelectedWhenNotForced;
    /**
     * Null when there are no sub-permissions; getClonedSubPermissionList keeps null as null.
     */
    private BTPermissionDisplayInfo[] subPermissionList;
    private boolean selected;
    private boolean displayEnabled;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isForced() {
        return isForced;
    }

    public void setForced(boolean forced) {
        isForced = forced;
    }

    public boolean wasSelectedWhenNotForced() {
        return wasSelectedWhenNotForced;
    }

    public void setWasSelectedWhenNotForced(boolean wasSelectedWhenNotForced) {
        this.wasSelectedWhenNotForced = wasSelectedWhenNotForced;
    }

    public BTPermissionDisplayInfo[] getSubPermissionList() {
        return subPermissionList;
    }

    public void setSubPermissionList(BTPermissionDisplayInfo[] subPermissionList) {
        this.subPermissionList = subPermissionList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisplayEnabled() {
        return displayEnabled;
    }

    public void setDisplayEnabled(boolean displayEnabled) {
        this.displayEnabled = displayEnabled;
    }

    public boolean isDependentDisabled() {
        return dependentDisabled;
    }

    public void setDependentDisabled(boolean dependentDisabled) {
        this.dependentDisabled = dependentDisabled;
    }

    /**
     * Returns the single shared static list itself, not a copy, so a change made by any caller is
     * seen by every later caller.
     */
    public static List<String> getPermissionNamesInOrder() {
        return PERMISSION_NAMES_IN_ORDER;
    }

    /**
     * Return the localized name of the permission with its first letter capitalized
     *
     * @return The display name of the permission
     */
    public String getDisplayName() {
        String result;
        // A String switch needs compile-time constant labels, which the BTProjectDescriptor fields
        // are because they are interface constants.
        switch (getPermission()) {
            case BTProjectDescriptor.COPY_PERMISSION:
                result = BTApplication.getContext().getString(R.string.share_permission_copy);
                break;
            case "OWNER":
                result = BTApplication.getContext().getString(R.string.share_permission_owner);
                break;
            case BTProjectDescriptor.READ_PERMISSION:
                result = BTApplication.getContext().getString(R.string.share_permission_can_view);
                break;
            case BTProjectDescriptor.RESHARE_PERMISSION:
                result = BTApplication.getContext().getString(R.string.share_permission_share);
                break;
            case BTProjectDescriptor.WRITE_PERMISSION:
                result = BTApplication.getContext().getString(R.string.share_permission_can_edit);
                break;
            case BTProjectDescriptor.COMMENT_PERMISSION:
                result = BTApplication.getContext().getString(R.string.share_permission_comment);
                break;
            case BTProjectDescriptor.LINK_PERMISSION:
                result = BTApplication.getContext().getString(R.string.share_permission_link);
                break;
            case BTProjectDescriptor.EXPORT_PERMISSION:
                result = BTApplication.getContext().getString(R.string.share_permission_export);
                break;
            case BTProjectDescriptor.DELETE_PERMISSION:
                result = BTApplication.getContext().getString(R.string.share_permission_delete);
                break;
            // An unknown code is logged and shown as the raw code, which still goes through
            // capitalizeFirstLetter below.
            default:
                Timber.w("Unable to find display name for permission = " + getPermission());
                result = getPermission();
                break;
        }
        return BTPermissionUtils.capitalizeFirstLetter(result);
    }

    /**
     * Builds a new instance through the setters instead of calling Object.clone. It copies the
     * inherited id, name and timestamps plus every flag declared here. Sub-permissions are cloned
     * one by one, so changing the copy's nested entries leaves the source untouched.
     */
    @Override
    public BTPermissionDisplayInfo clone() {
        BTPermissionDisplayInfo result = new BTPermissionDisplayInfo();
        result.setId(getId());
        result.setName(getName());
        result.setModifiedAt(getModifiedAt());
        result.setCreatedAt(getCreatedAt());
        result.setPermission(getPermission());
        result.setVisible(isVisible());
        result.setEditable(isEditable());
        result.setDefaultValue(isDefaultValue());
        result.setSelected(isSelected());
        result.setDisplayEnabled(isDisplayEnabled());
        result.setForced(isForced());
        result.setWasSelectedWhenNotForced(wasSelectedWhenNotForced());
        result.setDependentDisabled(isDependentDisabled());
        result.setSubPermissionList(getClonedSubPermissionList());
        return result;
    }

    /**
     * Creates a deep copy of this object's sub permission list
     *
     * @return Deep copy of this object's sub permission list
     */
    private BTPermissionDisplayInfo[] getClonedSubPermissionList() {
        // A null list stays null, which ends the recursion for entries without children. Each
        // nested level is copied by calling clone on its elements.
        if (subPermissionList == null)
            return null;

        BTPermissionDisplayInfo[] result = new BTPermissionDisplayInfo[subPermissionList.length];
        for (int index = 0; index < subPermissionList.length; ++index) {
            result[index] = subPermissionList[index].clone();
        }
        return result;
    }

    /**
     * Replaces the sub permission list of this info with the visible subset of this object's
     * sub permission list.
     */
    public void limitSubPermissionsToVisible() {
        // Replace all the subPermissions with only the visible ones
        List<BTPermissionDisplayInfo> infosList = BTPermissionUtils.getVisibleInfos(Arrays.asList(getSubPermissionList()));
        // The sub-permission array must be non-null here, because Arrays.asList wraps it directly.
        // Passing a zero-length array lets toArray allocate one of exactly the list's size with
        // the right element type.
        BTPermissionDisplayInfo[] array = infosList.toArray(new BTPermissionDisplayInfo[0]);
        setSubPermissionList(array);
    }

}
