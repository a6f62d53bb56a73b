package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTNonGeometricItemComputedData;

/**
 * Adds no members; fields and behavior come from GBTNonGeometricItemComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTNonGeometricItemComputedData extends GBTNonGeometricItemComputedData { }
