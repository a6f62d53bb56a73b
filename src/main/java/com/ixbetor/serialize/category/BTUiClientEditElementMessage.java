/*
 * Declares an abstract type with no members of its own; GBTUiClientEditElementMessage's setters
 * return it for chaining.
 */
package com.ixbetor.serialize.category;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;

public abstract class BTUiClientEditElementMessage extends GBTUiClientEditElementMessage {
}
