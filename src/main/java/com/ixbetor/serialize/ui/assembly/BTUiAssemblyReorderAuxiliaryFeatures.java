package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReorderAuxiliaryFeatures;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyReorderAuxiliaryFeatures.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyReorderAuxiliaryFeatures extends GBTUiAssemblyReorderAuxiliaryFeatures { }
