/*
 * Fixes BTListResponse's element type to BTReleasePackageSummaryInfo in a concrete class a mapper
 * can target.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

public class BTReleasePackageSummaryInfoListResponse extends BTListResponse<BTReleasePackageSummaryInfo> {
}
