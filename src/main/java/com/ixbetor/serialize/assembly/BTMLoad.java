package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMLoad;

/**
 * Adds no members; fields and behavior come from GBTMLoad.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMLoad extends GBTMLoad { }
