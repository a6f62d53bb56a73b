package com.ixbetor.app.rest.messages;

import com.ixbetor.app.rest.data.BTPermissionDisplayInfo;

/**
 * Fixes the generic BTListResponse element type to BTPermissionDisplayInfo so the list has a
 * concrete class.
 */
public class BTPermissionDisplayListResponse extends BTListResponse<BTPermissionDisplayInfo> {
}
