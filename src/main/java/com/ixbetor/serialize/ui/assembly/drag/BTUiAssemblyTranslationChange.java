/*
 * Declares a subclass of GBTUiAssemblyTranslationChange that adds no fields or methods of its own.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyTranslationChange;

public class BTUiAssemblyTranslationChange extends GBTUiAssemblyTranslationChange
{
}
