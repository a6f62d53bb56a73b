/*
 * Declares an abstract type that inherits everything from GBTUiClientToClientMessage and adds
 * nothing.
 */
package com.ixbetor.serialize.category;

import com.ixbetor.serialize.category.gen.GBTUiClientToClientMessage;

public abstract class BTUiClientToClientMessage extends GBTUiClientToClientMessage {
}
