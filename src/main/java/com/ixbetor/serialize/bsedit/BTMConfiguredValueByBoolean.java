package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMConfiguredValueByBoolean;

/**
 * Adds no members; fields and behavior come from GBTMConfiguredValueByBoolean.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMConfiguredValueByBoolean extends GBTMConfiguredValueByBoolean { }
