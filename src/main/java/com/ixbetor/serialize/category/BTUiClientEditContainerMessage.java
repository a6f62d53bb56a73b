/*
 * Declares an abstract type that adds no members to GBTUiClientEditContainerMessage; that class's
 * setters return this type for chaining.
 */
package com.ixbetor.serialize.category;

import com.ixbetor.serialize.category.gen.GBTUiClientEditContainerMessage;

public abstract class BTUiClientEditContainerMessage extends GBTUiClientEditContainerMessage {
}
