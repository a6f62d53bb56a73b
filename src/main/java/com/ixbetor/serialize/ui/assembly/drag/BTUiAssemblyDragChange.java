/*
 * Declares an abstract type over GBTUiAssemblyDragChange that adds no members; the generated
 * setters cast to it.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragChange;

public abstract class BTUiAssemblyDragChange extends GBTUiAssemblyDragChange
{
}
