package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTGeometryMateComputedData;

/**
 * Adds no members; fields and behavior come from GBTGeometryMateComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGeometryMateComputedData extends GBTGeometryMateComputedData { }
