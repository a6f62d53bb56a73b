/*
 * Static helpers for a sharing screen that works on lists of permission display infos. They filter
 * and sort those lists by a fixed name order, apply a server share entry (an array of permission
 * names) to the selection flags, and turn the selection back into such an array. They also build
 * localized title and description text and compare permission sets. Every method that uses
 * getWritePermission or getReadPermission relies on index 0 being the write info and index 1 the
 * read info, each with its subpermission array. loadPermissionDisplayInfo fills the sharable's
 * available permissions asynchronously, and getPermissionTypesAvailableToShare returns an empty
 * list until that call has succeeded.
 */
package com.ixbetor.app.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTPermissionDisplayInfo;
import com.ixbetor.app.rest.data.BTSharableDescriptor;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.messages.BTPermissionDisplayListResponse;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class BTPermissionUtils {
    /**
     * Sorts in place by each info's position in getPermissionNamesInOrder and ignores a null list.
     * Collections.sort is stable, so infos with equal positions keep their relative order.
     */
    static public void sortInfosForDisplay(List<BTPermissionDisplayInfo> displayInfos) {
        if (displayInfos != null) {
            Collections.sort(displayInfos, new Comparator<BTPermissionDisplayInfo>() {
                @Override
                public int compare(BTPermissionDisplayInfo permissionDisplayInfo1, BTPermissionDisplayInfo permissionDisplayInfo2) {
                    // indexOf gives -1 for a name missing from the order, so unknown permissions
                    // sort ahead of every listed one.
                    int indexOf1 = BTPermissionDisplayInfo.getPermissionNamesInOrder().indexOf(permissionDisplayInfo1.getPermission());
                    int indexOf2 = BTPermissionDisplayInfo.getPermissionNamesInOrder().indexOf(permissionDisplayInfo2.getPermission());
                    if (indexOf1 < indexOf2) {
                        return -1;
                    } else if (indexOf2 < indexOf1) {
                        return 1;
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Returns a new sorted list holding only the visible infos, and the caller's list is not
     * reordered. The infos themselves are shared, not cloned. A null input gives null.
     */
    static public List<BTPermissionDisplayInfo> getVisibleInfos(List<BTPermissionDisplayInfo> displayInfos) {
        if (displayInfos != null) {
            List<BTPermissionDisplayInfo> visibleDisplayInfos = new ArrayList<>();
            for (BTPermissionDisplayInfo info : displayInfos) {
                if (info.isVisible()) {
                    visibleDisplayInfos.add(info);
                }
            }
            sortInfosForDisplay(visibleDisplayInfos);
            return visibleDisplayInfos;
        }
        return null;
    }

    /**
     * Works like getVisibleInfos but filters on isSelected. Changing selection on the result's
     * infos changes them in the source list too.
     */
    static public List<BTPermissionDisplayInfo> getSelectedInfos(List<BTPermissionDisplayInfo> displayInfos) {
        if (displayInfos != null) {
            List<BTPermissionDisplayInfo> selectedDisplayInfos = new ArrayList<>();
            for (BTPermissionDisplayInfo info : displayInfos) {
                if (info.isSelected()) {
                    selectedDisplayInfos.add(info);
                }
            }
            sortInfosForDisplay(selectedDisplayInfos);
            return selectedDisplayInfos;
        }
        return null;
    }

    /**
     * Drops infos whose permission is exactly "OWNER" and sorts the rest. A null input gives null.
     */
    static public List<BTPermissionDisplayInfo> getNonOwnerInfos(List<BTPermissionDisplayInfo> displayInfos) {
        if (displayInfos != null) {
            List<BTPermissionDisplayInfo> nonOwnerDisplayInfos = new ArrayList<>();
            for (BTPermissionDisplayInfo info : displayInfos) {
                if (!"OWNER".equals(info.getPermission())) {
                    nonOwnerDisplayInfos.add(info);
                }
            }
            sortInfosForDisplay(nonOwnerDisplayInfos);
            return nonOwnerDisplayInfos;
        }
        return null;
    }

    /**
     * Builds a new list of each info's clone(), in the same order. A null list throws
     * NullPointerException in the for-each.
     */
    static public List<BTPermissionDisplayInfo> clone(List<BTPermissionDisplayInfo> displayInfos) {
        List<BTPermissionDisplayInfo> clone = new ArrayList<>();
        for (BTPermissionDisplayInfo info : displayInfos) {
            clone.add(info.clone());
        }
        return clone;
    }

    /**
     * Applies one share entry's permissions to a collection of permission display infos and infos
     * for the read and write permission of those entries.
     * @param displayInfos The permissions display infos to update.  Must not be null.
     * @param shareEntry The share entry to apply.  Must not be null.
     * @return Returns the same list passed into this function with the shareEntry's permissions applied
     */
    static public List<BTPermissionDisplayInfo> applyShareInfo(List<BTPermissionDisplayInfo> displayInfos, String[] shareEntry) {
        // An empty share entry leaves every flag unchanged and the list is returned as is.
        if (shareEntry.length > 0) {
            // A top-level info ends up selected exactly when its permission name appears in
            // shareEntry, and all others are cleared.
            for(BTPermissionDisplayInfo permissionDisplayInfo: displayInfos) {
                permissionDisplayInfo.setSelected(false);
                for(String checkPermission: shareEntry) {
                    if (checkPermission.equals(permissionDisplayInfo.getPermission())) {
                        permissionDisplayInfo.setSelected(true);
                        break;
                    }
                }
            }
            // selected is true when the entry contains "WRITE", and it decides which branch's
            // subpermissions come from the entry.
            boolean selected = false;
            for(String checkPermission: shareEntry) {
                if ("WRITE".equals(checkPermission)) {
                    selected = true;
                    break;
                }
            }

            BTPermissionDisplayInfo writePermission = BTPermissionUtils.getWritePermission(displayInfos);
            BTPermissionDisplayInfo readPermission = BTPermissionUtils.getReadPermission(displayInfos);
            // Example: with ["WRITE","READ","COPY"], read's subpermissions are reset to defaults
            // and write's are matched against the entry. With ["READ","EXPORT"], write's are reset
            // and read's are matched.
            BTPermissionDisplayInfo defaultPermission = selected ? readPermission : writePermission;
            BTPermissionDisplayInfo nonDefaultPermission = selected ? writePermission : readPermission;

            // applyDefaultPermissions also forces any sub entry named "READ" to selected.
            applyDefaultPermissions(Arrays.asList(defaultPermission.getSubPermissionList()));
            if (nonDefaultPermission.getSubPermissionList() != null) {
                BTPermissionDisplayInfo exportInfo = null;
                BTPermissionDisplayInfo linkInfo = null;
                for(BTPermissionDisplayInfo nonDefaultSubPermission: nonDefaultPermission.getSubPermissionList()) {
                    nonDefaultSubPermission.setSelected(false);
                    for(String checkPermission: shareEntry) {
                        if (checkPermission.equals(nonDefaultSubPermission.getPermission())) {
                            nonDefaultSubPermission.setSelected(true);
                            break;
                        }
                    }
                    // Remembers the LINK and EXPORT subpermissions so their dependency can be
                    // applied after the loop.
                    if ("LINK".equals(nonDefaultSubPermission.getPermission()))
                        linkInfo = nonDefaultSubPermission;
                    if ("EXPORT".equals(nonDefaultSubPermission.getPermission()))
                        exportInfo = nonDefaultSubPermission;
                }
                // A selected LINK forces EXPORT on and sets its dependentDisabled flag, even when
                // the entry itself lacked EXPORT.
                if (linkInfo != null && exportInfo != null && linkInfo.isSelected()) {
                    exportInfo.setSelected(true);
                    exportInfo.setDependentDisabled(true);
                }
            }
        }
        return displayInfos;
    }

    /**
     * Builds the array sent to the server, and an empty list gives an empty array. When the write
     * info is selected, the array holds its name, its selected visible subpermissions, then the
     * read name. Otherwise it holds the read name, selected or not, and read's selected visible
     * subpermissions. Example: write selected, COPY selected and visible, LINK selected but hidden
     * gives [write name, "COPY", read name].
     */
    static public String[] getServerPresentation(List<BTPermissionDisplayInfo> displayInfos) {
        List<String> shares = new ArrayList<>();
        if (!displayInfos.isEmpty()) {
            BTPermissionDisplayInfo writePermission = BTPermissionUtils.getWritePermission(displayInfos);
            BTPermissionDisplayInfo readPermission = BTPermissionUtils.getReadPermission(displayInfos);
            if (writePermission.isSelected()) {
                shares.add(writePermission.getPermission());
                for(BTPermissionDisplayInfo subPermission: writePermission.getSubPermissionList()) {
                    if (subPermission.isSelected() && subPermission.isVisible())
                        shares.add(subPermission.getPermission());
                }
                shares.add(readPermission.getPermission());
            } else {
                shares.add(readPermission.getPermission());
                for(BTPermissionDisplayInfo subPermission: readPermission.getSubPermissionList()) {
                    if (subPermission.isSelected() && subPermission.isVisible())
                        shares.add(subPermission.getPermission());
                }
            }
        }
        return shares.toArray(new String[] {});
    }

    /**
     * Compares selection position by position, so both lists must share order and displayInfo2
     * must be at least as long. Subpermissions are compared only under selected top-level infos
     * and only up to list 1's sub length. Two unselected infos with differing subs still match.
     */
    static public boolean selectionMatches(List<BTPermissionDisplayInfo> displayInfo1, List<BTPermissionDisplayInfo> displayInfo2) {
        for(int i = 0; i < displayInfo1.size(); i++) {
            if (displayInfo1.get(i).isSelected() != displayInfo2.get(i).isSelected()) {
                return false;
            }
            if (displayInfo1.get(i).isSelected()) {
                BTPermissionDisplayInfo[] subPermissionList1 = displayInfo1.get(i).getSubPermissionList();
                BTPermissionDisplayInfo[] subPermissionList2 = displayInfo2.get(i).getSubPermissionList();
                for(int j = 0; j < subPermissionList1.length; j++) {
                    if (subPermissionList1[j].isSelected() != subPermissionList2[j].isSelected()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Any info named "READ" is always selected and every other top-level info takes its
     * isDefaultValue. All subpermissions are reset to their defaults whatever the parent's state.
     */
    static public void applyDefaultPermissions(List<BTPermissionDisplayInfo> displayInfos) {
        for(BTPermissionDisplayInfo permissionDisplayInfo: displayInfos) {
            if ("READ".equals(permissionDisplayInfo.getPermission())) {
                permissionDisplayInfo.setSelected(true);
            } else {
                permissionDisplayInfo.setSelected(permissionDisplayInfo.isDefaultValue());
            }
            if (permissionDisplayInfo.getSubPermissionList() != null) {
                for (BTPermissionDisplayInfo subPermissionDisplay : permissionDisplayInfo.getSubPermissionList()) {
                    subPermissionDisplay.setSelected(subPermissionDisplay.isDefaultValue());
                }
            }
        }
    }

    //this is a static way to get the permissions title.
    public static String getPermissionsTitle(List<BTPermissionDisplayInfo> displayInfos){

            // Write takes precedence over read. A null or empty list, or neither selected, gives
            // the empty string.
            if (displayInfos != null && !displayInfos.isEmpty()) {
                //find the special permissions
                BTPermissionDisplayInfo writePermission = BTPermissionUtils.getWritePermission(displayInfos);
                BTPermissionDisplayInfo readPermission = BTPermissionUtils.getReadPermission(displayInfos);

                if (writePermission.isSelected()) {
                    return writePermission.getDisplayName();
                } else if (readPermission.isSelected()) {
                    return readPermission.getDisplayName();
                }
            }
        return "";
    }

    /**
     * Describes the selected, visible subpermissions of write if write is selected, else of read.
     * It returns the empty string in the same cases as the title.
     */
    public static String getPermissionsDescription(List<BTPermissionDisplayInfo> displayInfos){
            if (displayInfos != null && !displayInfos.isEmpty()) {
                //find the special permissions
                BTPermissionDisplayInfo writePermission = BTPermissionUtils.getWritePermission(displayInfos);
                BTPermissionDisplayInfo readPermission = BTPermissionUtils.getReadPermission(displayInfos);

                if (writePermission.isSelected()) {
                    return BTPermissionUtils.getPermissionsDescription(getSelectedPermissionStringArray(writePermission.getSubPermissionList()));
                } else if (readPermission.isSelected()) {
                    return BTPermissionUtils.getPermissionsDescription(getSelectedPermissionStringArray(readPermission.getSubPermissionList()));
                }
            }
            return "";
    }

    /**
     * Keeps the input order and includes only subpermissions that are both selected and visible.
     */
    private static String[] getSelectedPermissionStringArray(BTPermissionDisplayInfo[] permissionDisplayInfos){
        List<String> selectedPermissionArray = new ArrayList<>();
        for (BTPermissionDisplayInfo permissionDisplayInfo : permissionDisplayInfos) {
            if (permissionDisplayInfo.isSelected() && permissionDisplayInfo.isVisible()) {
                selectedPermissionArray.add(permissionDisplayInfo.getPermission());
            }
        }
        return selectedPermissionArray.toArray(new String[]{});
    }


    /**
     * Removes "READ" and "WRITE" and keeps the remaining names in their original order.
     */
    public static String[] stripTopLevelPermissions(String[] permissions) {
        List<String> permissionsList = new ArrayList<>();
        for (String permission : permissions) {
            if (!isTopLevelPermission(permission)) {
                permissionsList.add(permission);
            }
        }
        return permissionsList.toArray(new String[] {});
    }

    private static boolean isTopLevelPermission(String permission) {
        return "READ".equals(permission) || "WRITE".equals(permission);
    }

    /**
     * Returns a permissions description as a single string separated by commas and "and"
     * @param permissions The permissions to include in the description
     * @return a human readable string describing the permissions
     */
    public static String getPermissionsDescription(String[] permissions) {
        // The first name is capitalized, the last is preceded by the localized conjunction, and
        // the middle ones by ", ". Three names give "A, b and-word c" with no comma before the
        // conjunction, one name gives just its capitalized text, and an empty array gives "".
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < permissions.length; i++) {
            String permission = BTPermissionUtils.getHumanReadablePermission(permissions[i]);
            if (i == 0) {
                builder.append(BTPermissionUtils.capitalizeFirstLetter(permission));
            } else if (i == permissions.length - 1) {
                builder.append(SPACE);
                builder.append(getPermissionsConjunction());
                builder.append(SPACE);
                builder.append(permission);
            } else {
                builder.append(COMMA);
                builder.append(SPACE);
                builder.append(permission);
            }
        }
        return builder.toString();
    }

    /**
     * Holds the cached conjunction, where the empty string means not yet loaded. It is public and
     * mutable, so writes from outside replace the cached text.
     */
    public static String AND = "";
    private static final String getPermissionsConjunction() {
        // Reads the resource on first use only. clearCaches empties AND so the next call reads it
        // again.
        if (TextUtils.isEmpty(AND)) {
            AND = BTApplication.getContext().getResources().getString(R.string.share_conjunction_and);
        }
        return AND;
    }

    public static void clearCaches(){
        AND = "";
    }

    public static final String COMMA = ",";
    public static final String SPACE = " ";
    /**
     * Maps known action names to localized strings. Any other name is returned unchanged, so the
     * description shows it raw.
     */
    public static final String getHumanReadablePermission(String action) {
        Resources resources = BTApplication.getContext().getResources();
        switch (action) {
            case "READ":
                return resources.getString(R.string.share_permission_can_view);
            case "WRITE":
                return resources.getString(R.string.share_permission_can_edit);
            case "COPY":
                return resources.getString(R.string.share_permission_copy);
            case "EXPORT":
                return resources.getString(R.string.share_permission_export);
            case "COMMENT":
                return resources.getString(R.string.share_permission_comment);
            case "DELETE":
                return resources.getString(R.string.share_permission_delete);
            case "RESHARE":
                return resources.getString(R.string.share_permission_share);
            case "LINK":
                return resources.getString(R.string.share_permission_link);
        }
        return action;
    }

    public static String capitalizeFirstLetter(String text) {
        // Only the first character is uppercased, using the default locale. Null or empty text is
        // returned unchanged.
        return (text == null || text.length() == 0) ? text : (text.substring(0, 1).toUpperCase() + text.substring(1));
    }

    /**
     * A null array gives false. permission must be non-null whenever the array has elements,
     * because equals is called on it.
     */
    public static boolean containsPermission(String permission, String[] permissions) {
        if (permissions == null) {
            return false;
        }
        for (String p : permissions) {
            if (permission.equals(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses natural, case-sensitive String order, which is needed only so matchPermissions can line
     * up its two sorted arrays.
     */
    public static Comparator<String> STRING_COMPARATOR = new Comparator<String>() {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    };

    /**
     * Checks order-insensitive equality with duplicates counted, so ["A","A","B"] does not match
     * ["A","B","B"]. Both arrays are sorted in place, so callers see their arrays reordered. A
     * null permissions2 gives false, but a null permissions1 throws.
     */
    public static boolean matchPermissions(String[] permissions1, String[] permissions2) {
        if (permissions2 == null) {
            return false;
        }
        if (permissions2.length != permissions1.length) {
            return false;
        }

        // the ordering of permissions[] is not guaranteed
        Arrays.sort(permissions1, STRING_COMPARATOR);
        Arrays.sort(permissions2, STRING_COMPARATOR);
        for (int i = 0; i < permissions2.length; i++) {
            if (!permissions2[i].equals(permissions1[i])) {
                return false;
            }
        }
        return true;
    }

    public static void setPermissionDisplayEnabled(List<BTPermissionDisplayInfo> permissionDisplayInfos, boolean enabled) {
        // Sets the displayEnabled flag on each top-level info only, not on their subpermissions.
        for (BTPermissionDisplayInfo permissionDisplayInfo : permissionDisplayInfos) {
            permissionDisplayInfo.setDisplayEnabled(enabled);
        }
    }

    /**
     * Finds a permission that is on the same level as the supplied permission,
     * i.e. a subpermission of the same parent as siblingPermission.
     */
    public static BTPermissionDisplayInfo findSiblingPermission(List<BTPermissionDisplayInfo> permissionDisplayInfos,
                                                                 BTPermissionDisplayInfo siblingPermission, String permission) {
        // Finds the first parent whose subpermission array contains siblingPermission by equals,
        // then returns that parent's subpermission named permission. It returns null when either
        // lookup fails. Every parent scanned needs a non-null sub array.
        BTPermissionDisplayInfo parentPermissionAccordingToChild = null;
        for (BTPermissionDisplayInfo parentPermission : permissionDisplayInfos) {
            for (BTPermissionDisplayInfo subPermission : parentPermission.getSubPermissionList()) {
                if (subPermission.equals(siblingPermission)) {
                    parentPermissionAccordingToChild = parentPermission;
                    break;
                }
            }
            if (parentPermissionAccordingToChild != null) {
                break;
            }
        }
        if (parentPermissionAccordingToChild != null) {
            for (BTPermissionDisplayInfo subPermission : parentPermissionAccordingToChild.getSubPermissionList()) {
                if (permission.equals(subPermission.getPermission())) {
                    return subPermission;
                }
            }
        }
        return null;
    }

    /**
     * Relies on the write info sitting at index 0, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public static BTPermissionDisplayInfo getWritePermission(List<BTPermissionDisplayInfo> permissions) {
        return permissions.get(0);
    }

    /**
     * Relies on the read info at index 1, so the list needs at least two entries.
     */
    public static BTPermissionDisplayInfo getReadPermission(List<BTPermissionDisplayInfo> permissions) {
        return permissions.get(1);
    }

    public static boolean isSelfEntry(BTShareResponse.Entry entry) {
        BTUserInfo btUserInfo = BTUserInfo.getInstance();
        // Gives false when no user singleton exists, otherwise compares the user's id with the
        // entry id.
        return btUserInfo != null && btUserInfo.getId().equals(entry.getEntryId());
    }

    /**
     * Sorts in place by display name ignoring case and returns the same list. A null list is
     * returned as null.
     */
    public static List<BTShareResponse.Entry> sortEntriesForDisplay(List<BTShareResponse.Entry> entries) {
        if (entries != null) {
            Collections.sort(entries, new Comparator<BTShareResponse.Entry>() {
                @Override
                public int compare(BTShareResponse.Entry lhs, BTShareResponse.Entry rhs) {
                    return lhs.getDisplayName().compareToIgnoreCase(rhs.getDisplayName());
                }
            });
        }
       return entries;
    }

    /**
     * Checks whether the current user is the owner of the sharable
     * or an admin of the owning company.
     */
      static public boolean isCurrentUserOwnerOfSharable(Owner owner) {
        if (owner == null) {
            return false;
        }
        // Only types 0 and 1 can give true, and any other type falls through to false.
        int type = owner.getType();
        String id = owner.getId();
        if (type == 0) { // Individual Type.  Just need to check if this is the current userid
            BTUserInfo userInfo = BTUserInfo.getInstance();
            return userInfo != null && id.equals(userInfo.getId());
        } else if (type == 1) { // Company type.  Just need to check if the company matches and whether current user is admin
            List<BTCompanyInfo> companyInfoList = BTCompanyList.getInstance();
            if (companyInfoList == null) {
                return false;
            }
            for (BTCompanyInfo companyInfo : companyInfoList) {
                // Admin rights count only on the same company entry whose id matches the owner id.
                if (companyInfo.isAdmin() && id.equals(companyInfo.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Perform the rest call necessary to determine the
     * permission display info for this shareable.
     */
    public static void loadPermissionDisplayInfo(final BTSharableDescriptor sharable,
                                                 final BTCancelContext inCancelContext,
                                                 boolean isDocument) {
        // Already-loaded permissions skip the request. On failure the field stays null and the
        // error is only logged, so a later call sends the request again.
        if (sharable.getAvailablePermissions() != null) {
            return;
        }
        // The callback is built with the caller's cancel context, and on success it stores the
        // returned items on the sharable.
        BTCancelableCallback<BTPermissionDisplayListResponse> callback = new BTCancelableCallback<BTPermissionDisplayListResponse>(inCancelContext) {
            @Override
            protected void onSuccess(BTPermissionDisplayListResponse permissionInfoList,
                                     Response response) {
                sharable.setAvailablePermissions(permissionInfoList.getItems());
            }

            @Override
            protected void onFailure(RetrofitError exception) {
                Timber.e(exception, "Unable to load the permission display information for the document");
            }
        };

        // Chooses the id type passed to the endpoint, "d" when isDocument is true and "f"
        // otherwise.
        String idType = (isDocument) ? "d" : "f";
        BTApiManager.getService().getPermissionDisplayTypes(idType, sharable.getId()).enqueue(callback);
    }

    /**
     * Retrieve the set of permissions that the supplied sharable
     * allows for sharing.  This excludes the 'OWNER' permission
     * @param permissionSource object from which to extract the permission information.
     * @return list of permission infos sorted in the proper display order
     */
    public static List<BTPermissionDisplayInfo> getPermissionTypesAvailableToShare(BTSharableDescriptor permissionSource) {
        // Works on clones rather than the sharable's cached infos, excludes "OWNER", and gives an
        // empty list if the permissions have not loaded yet.
        List<BTPermissionDisplayInfo> permissionDisplayInfoList = new ArrayList<>();
        if (permissionSource.getAvailablePermissions() != null) {
            for (BTPermissionDisplayInfo info: permissionSource.getAvailablePermissions()) {
                if (!"OWNER".equals(info.getPermission())) {
                    permissionDisplayInfoList.add(info.clone());
                }
            }
        }
        BTPermissionUtils.sortInfosForDisplay(permissionDisplayInfoList);
        return permissionDisplayInfoList;
    }
}
