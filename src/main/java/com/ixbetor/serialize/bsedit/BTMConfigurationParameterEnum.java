package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterEnum;

/**
 * Adds no members; fields and behavior come from GBTMConfigurationParameterEnum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMConfigurationParameterEnum extends GBTMConfigurationParameterEnum { }
