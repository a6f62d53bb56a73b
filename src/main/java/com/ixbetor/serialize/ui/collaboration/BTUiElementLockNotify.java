package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockNotify;

/**
 * Notification about an element lock
 */
public final class BTUiElementLockNotify extends GBTUiElementLockNotify
{

}
