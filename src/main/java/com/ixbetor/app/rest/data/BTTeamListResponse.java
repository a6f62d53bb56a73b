/*
 * Fixes BTListResponse's element type to BTTeamInfo in a concrete class a mapper can target.
 */
package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

public class BTTeamListResponse extends BTListResponse<BTTeamInfo> {
}
