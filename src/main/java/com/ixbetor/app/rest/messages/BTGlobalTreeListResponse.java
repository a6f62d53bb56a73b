/*
 * Extends the list response of global tree entries with a pathToRoot list of resource infos, read
 * and written through a getter and setter.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;

import java.util.List;

public class BTGlobalTreeListResponse extends BTListResponse<BTGlobalTreeResponse> {

    /**
     * Stays null until it is set. Nothing here checks its order or contents.
     */
    private List<BTBaseResourceInfo> pathToRoot;

    public List<BTBaseResourceInfo> getPathToRoot() {
        return pathToRoot;
    }

    public void setPathToRoot(final List<BTBaseResourceInfo> pathToRoot) {
        this.pathToRoot = pathToRoot;
    }
}
