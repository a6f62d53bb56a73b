/*
 * Declares what a label resource exposes beyond the base resource fields: who created and last
 * changed it, its owner, parent, description, links and permissions. Permissions are a String
 * array here, unlike the List used in BTInsertableDocument.
 */
package com.ixbetor.app.rest.data;

public interface BTLabelDescriptor extends BTBaseResourceInfoInterface {
    UserReference getCreatedBy();

    String getDescription();

    String getHref();

    UserReference getModifiedBy();

    Owner getOwner();

    String getParentId();

    String[] getPermissionSet();

    String getPrevious();

    void setCreatedBy(UserReference createdBy);

    void setDescription(String description);

    void setHref(String href);

    void setModifiedBy(UserReference modifiedBy);

    void setOwner(Owner owner);

    void setParentId(String parentId);

    void setPermissionSet(String[] permissionSet);

    void setPrevious(String previous);
}
