package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMEnumOption;

/**
 * Adds no members; fields and behavior come from GBTMEnumOption.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMEnumOption extends GBTMEnumOption { }
