package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTWidthMateComputedData;

/**
 * Adds no members; fields and behavior come from GBTWidthMateComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTWidthMateComputedData extends GBTWidthMateComputedData { }
