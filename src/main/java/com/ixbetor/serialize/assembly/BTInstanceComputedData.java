package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTInstanceComputedData;

/**
 * Adds no members; fields and behavior come from GBTInstanceComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInstanceComputedData extends GBTInstanceComputedData { }
