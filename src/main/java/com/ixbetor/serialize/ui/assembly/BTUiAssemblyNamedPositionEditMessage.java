/*
 * Declares an abstract subclass of GBTUiAssemblyNamedPositionEditMessage with no members of its
 * own, so only its subclasses can be instantiated.
 */
package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNamedPositionEditMessage;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTUiAssemblyNamedPositionEditMessage extends GBTUiAssemblyNamedPositionEditMessage {
}
