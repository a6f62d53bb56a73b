/*
 * Holds the share settings of an item as bound from JSON: flags for public access, sharing links,
 * export and support sharing, a visibility string, a list of direct share entries and a list of
 * inherited ACL groups that each carry their own entries. Entry adds helpers that classify an
 * entry by its integer type code and its permission strings, and that pick a label to show for it.
 * One helper also reads the company from the BTUserInfo singleton. getInheritedAclEntries flattens
 * the inherited groups into one list, so callers can handle inherited entries the same way as
 * direct ones.
 */
package com.ixbetor.app.rest.messages;

import android.text.TextUtils;

import com.ixbetor.app.models.ShareRowModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BTShareResponse {

    /**
     * One group of inherited entries with its own support-sharing flag; its entry list may be
     * null, and getInheritedAclEntries skips such groups.
     */
    public static class InheritedAcl {
        private boolean sharedWithSupport;
        private List<Entry> entries;

        public boolean isSharedWithSupport() {
            return sharedWithSupport;
        }

        public void setSharedWithSupport(boolean sharedWithSupport) {
            this.sharedWithSupport = sharedWithSupport;
        }

        public List<Entry> getEntries() {
            return entries;
        }

        public void setEntries(List<Entry> entries) {
            this.entries = entries;
        }
    }

    /**
     * A single grantee in the share list. entryType holds one of the ENTRY_TYPE_ codes and
     * entryState holds a state string, and the helper methods below branch on both.
     */
    public static class Entry extends ShareRowModel {
        /**
         * Codes stored in entryType. The helpers count 0, 1, 2 and 5 as supported, while 3 and 4
         * only reach the company-name fallback of the display methods.
         */
        public static final int ENTRY_TYPE_EMAIL = 0;
        public static final int ENTRY_TYPE_COMPANY = 1;
        public static final int ENTRY_TYPE_TEAM = 2;
        public static final int ENTRY_TYPE_DOCUMENT = 3;
        public static final int ENTRY_TYPE_APPLICATION = 4;
        public static final int ENTRY_TYPE_CONNECTION = 5;

        /**
         * ENTRY_STATE_ACTIVE is the only state value that the helpers in this class test.
         */
        public static final String ENTRY_STATE_ACTIVE = "ACTIVE";
        public static final String ENTRY_STATE_REQUESTED = "REQUESTED";
        public static final String ENTRY_STATE_APPROVED = "APPROVED";

        private String entryId;
        private String name;
        private String email;
        private int entryType;
        private String entryState;
        private String companyName;
        private String connectionId;
        private String connectionName;
        private String teamName;
        /**
         * Permission strings searched by isOwner and canWrite; the array must be set before either
         * of them is called.
         */
        private String[] permissionSet;
        private boolean selfEntry;
        private boolean inherited;
        private boolean enterpriseMember;
        private boolean connectionUser;

        public boolean isEnterpriseMember() {
            return enterpriseMember;
        }

        public void setEnterpriseMember(boolean enterpriseMember) {
            this.enterpriseMember = enterpriseMember;
        }

        public boolean isConnectionUser() {
            return connectionUser;
        }

        public void setConnectionUser(boolean connectionUser) {
            this.connectionUser = connectionUser;
        }

        public String getConnectionId() {
            return connectionId;
        }

        public void setConnectionId(String connectionId) {
            this.connectionId = connectionId;
        }

        public String getConnectionName() {
            return connectionName;
        }

        public void setConnectionName(String connectionName) {
            this.connectionName = connectionName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getEntryState() {
            return entryState;
        }

        public void setEntryState(String entryState) {
            this.entryState = entryState;
        }

        public int getEntryType() {
            return entryType;
        }

        public void setEntryType(int entryType) {
            this.entryType = entryType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns true when entryState ends with "ACTIVE", so "ACTIVE" gives true and "REQUESTED"
         * gives false; entryState must be non-null.
         */
        public boolean isAlreadyOnshapeUser() {
            return entryState.endsWith(ENTRY_STATE_ACTIVE);
        }

        public String[] getPermissionSet() {
            return permissionSet;
        }

        public void setPermissionSet(String[] permissionSet) {
            this.permissionSet = permissionSet;
        }

        public boolean isSelfEntry() {
            return selfEntry;
        }

        public void setSelfEntry(boolean selfEntry) {
            this.selfEntry = selfEntry;
        }

        public boolean isInherited() {
            return inherited;
        }
        
        /**
         * Only email, connection and team entries can qualify. For them the result is true when
         * the BTUserInfo singleton reports a non-null company and the entry is neither an
         * enterprise member nor a connection user. Example: a team entry with both flags false,
         * while a company is set, gives true; a company-type entry always gives false.
         */
        public boolean isNonEnterpriseOrConnectedUser() {
            int type = getEntryType();
            if (type != ENTRY_TYPE_EMAIL &&
                type != ENTRY_TYPE_CONNECTION &&
                type != ENTRY_TYPE_TEAM) {
              return false;
            }
            
            return BTUserInfo.getInstance().getCompany() != null && !enterpriseMember && !connectionUser;
        }

        public void setInherited(boolean inherited) {
            this.inherited = inherited;
        }
        
        /**
         * Scans permissionSet linearly for the exact, case-sensitive string "OWNER", so "owner"
         * does not match. The array must be non-null, and an empty array gives false.
         */
        public boolean isOwner() {
            String[] permissionSet = getPermissionSet();
            for (String permission : permissionSet) {
                if ("OWNER".equals(permission)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Does the same scan as isOwner but for "WRITE"; an entry holding only "OWNER" still gives
         * false here.
         */
        public boolean canWrite() {
            String[] permissionSet = getPermissionSet();
            for (String permission : permissionSet) {
                if ("WRITE".equals(permission)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Picks a label by type. Email and connection entries show name, or email when name is
         * null or empty. Team entries show teamName. Every other code, including document and
         * application, falls back to companyName. The team and company paths turn null into "",
         * but the email path can still return null when both name and email are unset.
         */
        public String getDisplayName() {
            if (getEntryType() == ENTRY_TYPE_EMAIL || getEntryType() == ENTRY_TYPE_CONNECTION) {
                if (!TextUtils.isEmpty(getName())) {
                    return getName();
                }
                return getEmail();
            } else if(getEntryType() == ENTRY_TYPE_TEAM) {
                return teamName != null ? teamName : "";
            }
            return companyName != null ? companyName : "";
        }

        /**
         * Works like getDisplayName, except that email and connection entries always show the
         * email, even when a name is set.
         */
        public String getEmailDisplayName() {
            if (getEntryType() == ENTRY_TYPE_EMAIL || getEntryType() == ENTRY_TYPE_CONNECTION) {
                return getEmail();
            } else if (getEntryType() == ENTRY_TYPE_TEAM) {
                return teamName != null ? teamName : "";
            }
            return companyName != null ? companyName : "";
        }
        
        /**
         * Returns true for codes 0, 1, 2 and 5; document, application and any unknown code give
         * false.
         */
        public boolean isSupported() {
            int type = getEntryType();
            return type == ENTRY_TYPE_EMAIL ||
                    type == ENTRY_TYPE_COMPANY ||
                    type == ENTRY_TYPE_TEAM ||
                    type == ENTRY_TYPE_CONNECTION;
        }
    }

    /**
     * "public" is a Java keyword and cannot be a field name, so this annotation binds the JSON key
     * "public" to isPublic.
     */
    @JsonProperty("public")
    private boolean isPublic;

    private boolean allowedSharingLink;

    private boolean allowedExport;

    private boolean sharedWithSupport;

    private String visibility;

    private List<Entry> entries;
    private List<InheritedAcl> inheritedAcls;

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    public List<InheritedAcl> getInheritedAcls() {
        return inheritedAcls;
    }

    public void setInheritedAcls(List<InheritedAcl> inheritedAcls) {
        this.inheritedAcls = inheritedAcls;
    }

    public boolean isAllowedSharingLink() {
        return allowedSharingLink;
    }

    public void setAllowedSharingLink(boolean allowedSharingLink) {
        this.allowedSharingLink = allowedSharingLink;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public boolean isSharedWithSupport() {
        return sharedWithSupport;
    }

    public void setSharedWithSupport(boolean sharedWithSupport) {
        this.sharedWithSupport = sharedWithSupport;
    }

    public boolean isAllowedExport() {
        return allowedExport;
    }

    public void setAllowedExport(boolean allowedExport) {
        this.allowedExport = allowedExport;
    }
    
    /**
     * Appends the entries of every inherited group to a new list in group order and skips groups
     * whose entry list is null. Returns null when there are no groups at all, but an empty list
     * when groups exist without entries. Example: groups holding 2, null and 3 entries give a list
     * of 5. The list is new, but the Entry objects in it are shared with the groups.
     */
    public List<Entry> getInheritedAclEntries() {
        if (inheritedAcls == null) {
            return null;
        }
        List<Entry> inherited = new ArrayList<>();
        for (InheritedAcl acl : inheritedAcls) {
            if (acl.getEntries() != null) {
                inherited.addAll(acl.getEntries());
            }
        }
        
        return inherited;
    }

}
