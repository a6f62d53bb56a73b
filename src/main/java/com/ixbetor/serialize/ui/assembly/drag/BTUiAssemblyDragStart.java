/*
 * Declares an abstract subclass of GBTUiAssemblyDragStart that adds no fields or methods of its
 * own.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragStart;

public abstract class BTUiAssemblyDragStart extends GBTUiAssemblyDragStart
{
}
