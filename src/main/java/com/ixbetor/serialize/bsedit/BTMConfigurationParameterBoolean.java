package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterBoolean;

/**
 * Adds no members; fields and behavior come from GBTMConfigurationParameterBoolean.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMConfigurationParameterBoolean extends GBTMConfigurationParameterBoolean { }
