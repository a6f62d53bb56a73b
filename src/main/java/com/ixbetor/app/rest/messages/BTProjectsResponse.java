package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTProjectInfo;

/**
 * Fixes the generic BTListResponse element type to BTProjectInfo so the list has a concrete class.
 */
public class BTProjectsResponse extends BTListResponse<BTProjectInfo> {
}
