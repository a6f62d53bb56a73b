/*
 * Declares a subclass of GBTUiAssemblyRotationStart that adds no fields or methods of its own.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyRotationStart;

public class BTUiAssemblyRotationStart extends GBTUiAssemblyRotationStart
{
}
