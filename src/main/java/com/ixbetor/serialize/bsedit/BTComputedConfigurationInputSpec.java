package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTComputedConfigurationInputSpec;

/**
 * Adds no members; fields and behavior come from GBTComputedConfigurationInputSpec.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTComputedConfigurationInputSpec extends GBTComputedConfigurationInputSpec { }
