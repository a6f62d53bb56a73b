/*
 * Declares a subclass of GBTUiAssemblyRotationChange that adds no fields or methods of its own.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyRotationChange;

public class BTUiAssemblyRotationChange extends GBTUiAssemblyRotationChange
{
}
