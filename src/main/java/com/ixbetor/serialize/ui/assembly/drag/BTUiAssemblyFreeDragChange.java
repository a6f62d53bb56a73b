/*
 * Declares a subclass of GBTUiAssemblyFreeDragChange that adds no fields or methods of its own.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyFreeDragChange;

public class BTUiAssemblyFreeDragChange extends GBTUiAssemblyFreeDragChange
{
}
