/*
 * Concrete class that declares no members beyond GBTUiSharedUserState.
 */
package com.ixbetor.serialize.ui.sharedreality;

import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedUserState;

public class BTUiSharedUserState extends GBTUiSharedUserState {
}
