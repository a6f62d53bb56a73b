package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterQuantity;

/**
 * Adds no members; fields and behavior come from GBTMConfigurationParameterQuantity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMConfigurationParameterQuantity extends GBTMConfigurationParameterQuantity { }
