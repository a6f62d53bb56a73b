/*
 * Abstract, empty class that cannot be instantiated and inherits everything from
 * GBTUiFollowMessageBase.
 */
package com.ixbetor.serialize.ui.follow;

import com.ixbetor.serialize.ui.follow.gen.GBTUiFollowMessageBase;

public abstract class BTUiFollowMessageBase extends GBTUiFollowMessageBase {

}
