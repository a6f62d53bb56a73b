package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequest;

/**
 * Used to request an element lock or unlock
 */
public final class BTUiElementLockRequest extends GBTUiElementLockRequest
{

}
