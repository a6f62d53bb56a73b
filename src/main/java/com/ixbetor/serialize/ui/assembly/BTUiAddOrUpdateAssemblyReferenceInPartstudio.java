package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAddOrUpdateAssemblyReferenceInPartstudio;

/**
 * Adds no members; fields and behavior come from GBTUiAddOrUpdateAssemblyReferenceInPartstudio.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAddOrUpdateAssemblyReferenceInPartstudio extends GBTUiAddOrUpdateAssemblyReferenceInPartstudio { }
