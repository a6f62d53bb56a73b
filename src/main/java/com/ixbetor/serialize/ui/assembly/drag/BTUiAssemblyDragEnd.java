/*
 * Declares a concrete subclass of GBTUiAssemblyDragEnd that adds no members; it is the type that
 * clone creates.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragEnd;

public class BTUiAssemblyDragEnd extends GBTUiAssemblyDragEnd
{
}
