/*
 * Fixes BTListResponse's element type to BTPartReleasePackage as a concrete class.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

public class BTPartReleasePackageListResponse extends BTListResponse<BTPartReleasePackage> {
}
