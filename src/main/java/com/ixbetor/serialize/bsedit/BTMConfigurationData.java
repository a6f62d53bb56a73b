package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationData;

/**
 * Adds no members; fields and behavior come from GBTMConfigurationData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMConfigurationData extends GBTMConfigurationData { }
