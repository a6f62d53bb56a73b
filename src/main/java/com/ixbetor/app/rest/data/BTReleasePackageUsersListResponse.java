/*
 * Fixes BTListResponse's element type to BTReleasePackageUser in a concrete class a mapper can
 * target.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

public class BTReleasePackageUsersListResponse extends BTListResponse<BTReleasePackageUser> {
}
