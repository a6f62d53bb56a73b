package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMateRelationComputedData;

/**
 * Adds no members; fields and behavior come from GBTMateRelationComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateRelationComputedData extends GBTMateRelationComputedData { }
