/*
 * Abstract base for the move-model and command messages, adding nothing to GBTUiSharedRealityBase.
 */
package com.ixbetor.serialize.ui.sharedreality;

import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedRealityBase;

public abstract class BTUiSharedRealityBase extends GBTUiSharedRealityBase {
}
