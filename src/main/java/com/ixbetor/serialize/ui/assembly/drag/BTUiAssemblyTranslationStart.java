/*
 * Declares a subclass of GBTUiAssemblyTranslationStart that adds no fields or methods of its own.
 */
package com.ixbetor.serialize.ui.assembly.drag;

import com.ixbetor.serialize.ui.assembly.drag.gen.GBTUiAssemblyTranslationStart;

public class BTUiAssemblyTranslationStart extends GBTUiAssemblyTranslationStart
{
}
