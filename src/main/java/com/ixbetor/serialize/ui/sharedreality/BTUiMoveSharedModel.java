/*
 * Concrete message class that adds nothing to GBTUiMoveSharedModel's fields or serialization.
 */
package com.ixbetor.serialize.ui.sharedreality;

import com.ixbetor.serialize.ui.sharedreality.gen.GBTUiMoveSharedModel;

public class BTUiMoveSharedModel extends GBTUiMoveSharedModel {
}
