/*
 * List response that adds a pathToRoot list of BTBaseResourceInfo to what BTListResponse already
 * holds. The list is stored and returned as given, and is null until set.
 */
package com.ixbetor.app.rest;

import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTProductStructureResponse;
import com.ixbetor.app.rest.messages.BTListResponse;

import java.util.List;

public class BTProductStructureListResponse extends BTListResponse<BTProductStructureResponse> {

    private List<BTBaseResourceInfo> pathToRoot;

    public List<BTBaseResourceInfo> getPathToRoot() {
        return pathToRoot;
    }

    public void setPathToRoot(List<BTBaseResourceInfo> pathToRoot) {
        this.pathToRoot = pathToRoot;
    }
}
