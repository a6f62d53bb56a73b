/*
 * Concrete class with no members of its own; move-model messages read, clone and compare it.
 */
package com.ixbetor.serialize.ui.sharedreality;

import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiSharedCoordinateSystemId;

public class BTUiSharedCoordinateSystemId extends GBTUiSharedCoordinateSystemId {
}
