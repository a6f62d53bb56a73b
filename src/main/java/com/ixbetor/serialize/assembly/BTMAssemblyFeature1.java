package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature1;

/**
 * Adds no members; fields and behavior come from GBTMAssemblyFeature1.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMAssemblyFeature1 extends GBTMAssemblyFeature1 { }
