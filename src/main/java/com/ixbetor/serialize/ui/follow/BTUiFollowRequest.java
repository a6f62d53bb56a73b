/*
 * Final class with no own members, so all behavior lives in GBTUiFollowRequest's base.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowRequest;

public final class BTUiFollowRequest  extends GBTUiFollowRequest {

}
