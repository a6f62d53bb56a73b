package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTClonedInstanceComputedData;

/**
 * Adds no members; fields and behavior come from GBTClonedInstanceComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTClonedInstanceComputedData extends GBTClonedInstanceComputedData { }
