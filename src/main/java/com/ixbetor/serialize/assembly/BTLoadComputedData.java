package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTLoadComputedData;

/**
 * Adds no members; fields and behavior come from GBTLoadComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTLoadComputedData extends GBTLoadComputedData { }
