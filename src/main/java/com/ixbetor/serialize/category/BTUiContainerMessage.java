/*
 * Declares an abstract type over GBTUiContainerMessage that adds nothing;
 * GBTUiClientEditContainerMessage extends it.
 */
package com.ixbetor.serialize.category;

import com.ixbetor.serialize.category.gen.GBTUiContainerMessage;

public abstract class BTUiContainerMessage extends GBTUiContainerMessage {
}
