package com.ixbetor.app.rest.data;

import com.ixbetor.app.rest.messages.BTListResponse;

/** Contains a list of friends */
public class BTFriendListResponse extends BTListResponse<BTFriendInfo> {
}
