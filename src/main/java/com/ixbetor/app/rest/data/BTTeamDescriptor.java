package com.ixbetor.app.rest.data;

/**
 * For things that should be handled like a <em>team</em>. These can have permissions
 * such as who can join, who can read/write to things shared with it, etc.
 *
 */
public interface BTTeamDescriptor extends BTBaseResourceInfoInterface {
    /**
     * Mirrors the owner, creator, parent and permission accessors of BTSharableDescriptor, but
     * declares no can* checks. It adds href and previous.
     */
    UserReference getCreatedBy();
    void setCreatedBy(UserReference user);
    UserReference getModifiedBy();
    void setModifiedBy(UserReference modifiedBy);
    Owner getOwner();
    void setOwner(Owner owner);
    String getDescription();
    void setDescription(String desc);
    String getParentId();
    void setParentId(String parentId);
    String[] getPermissionSet();
    void setPermissionSet(String[] newPermissionSet);
    String getHref();
    void setHref(String href);
    String getPrevious();
    void setPrevious(String previous);
}
