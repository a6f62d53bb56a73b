/*
 * Extends the version info with a read-only flag and a separate workspace id that is read and
 * written through getTrueWorkspaceId and setTrueWorkspaceId.
 */
package com.ixbetor.app.rest.data;

import java.io.Serializable;

public class BTWorkspaceInfo extends BTVersionInfo implements Serializable{

    private boolean isReadOnly;

    /**
     * The field name ends in an underscore, and the accessors drop it; a serializer that maps by
     * field name would use the name with the underscore.
     */
    private String trueWorkspaceId_;

    public boolean isIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public String getTrueWorkspaceId() {
        return trueWorkspaceId_;
    }

    public void setTrueWorkspaceId(String trueWorkspaceId_) {
        this.trueWorkspaceId_ = trueWorkspaceId_;
    }

}
