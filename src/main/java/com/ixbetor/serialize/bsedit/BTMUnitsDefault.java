package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMUnitsDefault;

/**
 * Adds no members; fields and behavior come from GBTMUnitsDefault.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMUnitsDefault extends GBTMUnitsDefault { }
