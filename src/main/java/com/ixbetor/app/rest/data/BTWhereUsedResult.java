/*
 * A list response whose items are BTGlobalTreeResponse entries, with a separate list of where-used
 * versions beside them.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

import java.util.List;

public class BTWhereUsedResult extends BTListResponse<BTGlobalTreeResponse>{

    private List<BTWhereUsedVersions> versions;

    public List<BTWhereUsedVersions> getVersions() {
        return versions;
    }

    public void setVersions(List<BTWhereUsedVersions> versions) {
        this.versions = versions;
    }
}
