package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMAssemblyFeature2;

/**
 * Adds no members; fields and behavior come from GBTMAssemblyFeature2.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMAssemblyFeature2 extends GBTMAssemblyFeature2 { }
