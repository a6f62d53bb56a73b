package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockReleased;

/**
 * Informs a client that an element lock has been released
 */
public final class BTUiElementLockReleased extends GBTUiElementLockReleased
{

}
