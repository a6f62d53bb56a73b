/*
 * Binds the generic list response to company summary info entries and adds no members.
 */
package com.ixbetor.app.rest.messages;

import com.ixbetor.app.models.singletons.BTUserInfo;

public class BTCompanySummaryInfoList extends BTListResponse<BTUserInfo.BTCompanySummaryInfo> {

}
