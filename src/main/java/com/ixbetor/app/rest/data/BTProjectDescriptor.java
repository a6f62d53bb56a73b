/*
 * Declares the shared permission code strings and the accessors every project descriptor adds to
 * BTSharableDescriptor: its permission set, permission checks, active flag, tags, and href and
 * previous values.
 */
package com.ixbetor.app.rest.data;

import java.util.List;

/*
 * Interface describing project descriptors.  A projectDescriptor is information about a
 * single project.
 */
public interface BTProjectDescriptor extends BTSharableDescriptor {
    // Set of permissions a document can have
    String WRITE_PERMISSION = "WRITE";

    /**
     * Interface fields are implicitly public static final, so these codes are compile-time
     * constants that can serve as switch labels.
     */
    String READ_PERMISSION = "READ";

    String COPY_PERMISSION = "COPY";

    String LINK_PERMISSION = "LINK";

    String EXPORT_PERMISSION = "EXPORT";

    String RESHARE_PERMISSION = "RESHARE";

    String COMMENT_PERMISSION = "COMMENT";

    String DELETE_PERMISSION = "DELETE";

    public String[] getPermissionSet();
    public void setPermissionSet(String[] permissionSet);
    public boolean canRead();
    public boolean canEdit();
    public boolean canShare();
    public boolean canCopy();
    public boolean canRestore();

    public boolean isActive();
    public void setActive(boolean isActive);

    public boolean getSupportTeamUserAndShared();
    public void setSupportTeamUserAndShared(boolean supportTeamUserAndShared);

    public List<String> getTags();
    public void setTags(List<String> tags);

    public String getHref();

    public void setHref(String href);

    public String getPrevious();
    public void setPrevious(String href);
}
