package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTInstanceFeatureName;

/**
 * Adds no members; fields and behavior come from GBTInstanceFeatureName.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInstanceFeatureName extends GBTInstanceFeatureName { }
