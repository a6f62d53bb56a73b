package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockResponse;

/**
 * Response to an element lock request
 */
public final class BTUiElementLockResponse extends GBTUiElementLockResponse
{

}
