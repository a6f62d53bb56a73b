package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByEnum;

/**
 * Adds no members; fields and behavior come from GBTMConfiguredValueByEnum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMConfiguredValueByEnum extends GBTMConfiguredValueByEnum { }
