package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeatureFolder;

/**
 * Adds no members; fields and behavior come from GBTMAssemblyFeatureFolder.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMAssemblyFeatureFolder extends GBTMAssemblyFeatureFolder { }
