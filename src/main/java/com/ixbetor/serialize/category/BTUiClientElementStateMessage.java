/*
 * Declares an abstract type with no members of its own; GBTUiClientElementStateMessage's setters
 * return it so chained calls keep this type.
 */
package com.ixbetor.serialize.category;

import com.ixbetor.serialize.category.gen.GBTUiClientElementStateMessage;

public abstract class BTUiClientElementStateMessage extends GBTUiClientElementStateMessage {
}
