/*
 * Final class with an empty body, so behavior is entirely GBTUiFollowSelectionData's.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowSelectionData;

public final class BTUiFollowSelectionData extends GBTUiFollowSelectionData {

}
