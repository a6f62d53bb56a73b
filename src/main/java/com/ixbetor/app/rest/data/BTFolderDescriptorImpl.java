package com.ixbetor.app.rest.data;

/**
 * A folder as the folder calls answer it: a tree node, with all of the node's folder accessors.
 */
public class BTFolderDescriptorImpl extends BTGlobalTreeResponse {
}
