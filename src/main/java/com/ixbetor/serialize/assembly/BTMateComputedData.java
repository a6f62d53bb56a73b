package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMateComputedData;

/**
 * Adds no members; fields and behavior come from GBTMateComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateComputedData extends GBTMateComputedData { }
