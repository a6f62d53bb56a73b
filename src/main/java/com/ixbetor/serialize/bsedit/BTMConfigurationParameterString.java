package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterString;

/**
 * Adds no members; fields and behavior come from GBTMConfigurationParameterString.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMConfigurationParameterString extends GBTMConfigurationParameterString { }
