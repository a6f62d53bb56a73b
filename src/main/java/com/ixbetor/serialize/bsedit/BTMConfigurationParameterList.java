package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfigurationParameterList;

/**
 * Adds no members; fields and behavior come from GBTMConfigurationParameterList.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMConfigurationParameterList extends GBTMConfigurationParameterList { }
