package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMateGroupComputedData;

/**
 * Adds no members; fields and behavior come from GBTMateGroupComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateGroupComputedData extends GBTMateGroupComputedData { }
