package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTFolderDescriptorImpl;

/**
 * Response class for a list of folders
 */
public class BTFolderListResponse extends BTListResponse<BTFolderDescriptorImpl> {}
