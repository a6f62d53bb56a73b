/*
 * Concrete controller-state class that adds no members to GBTUiSharedControllerState.
 */
package com.ixbetor.serialize.ui.sharedreality;

import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedControllerState;

public class BTUiSharedControllerState extends GBTUiSharedControllerState {
}
