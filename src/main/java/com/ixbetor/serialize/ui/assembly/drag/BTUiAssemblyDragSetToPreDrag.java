/*
 * Declares a concrete subclass of GBTUiAssemblyDragSetToPreDrag that adds no members; the
 * generated clone creates this type.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyDragSetToPreDrag;

public class BTUiAssemblyDragSetToPreDrag extends GBTUiAssemblyDragSetToPreDrag
{
}
