package com.ixbetor.serialize.ui.collaboration;

import com.ixbetor.serialize.ui.collaboration.gen.GBTUiElementLockRequestBase;

/**
 * Base for element lock requests
 */
public abstract class BTUiElementLockRequestBase extends GBTUiElementLockRequestBase
{

}
