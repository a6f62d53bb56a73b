package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTFeatureOutputData;

/**
 * Adds no members; fields and behavior come from GBTFeatureOutputData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTFeatureOutputData extends GBTFeatureOutputData { }
