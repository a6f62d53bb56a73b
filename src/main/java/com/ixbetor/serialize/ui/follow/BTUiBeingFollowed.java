/*
 * Final class with no members of its own, so all behavior comes from GBTUiBeingFollowed.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiBeingFollowed;

public final class BTUiBeingFollowed extends GBTUiBeingFollowed {

}
