/*
 * Declares a subclass of GBTUiAssemblyFreeDragStart that adds no fields or methods of its own.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyFreeDragStart;

public class BTUiAssemblyFreeDragStart extends GBTUiAssemblyFreeDragStart
{
}
