package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTNamedPositionComputedData;

/**
 * Adds no members; fields and behavior come from GBTNamedPositionComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTNamedPositionComputedData extends GBTNamedPositionComputedData { }
