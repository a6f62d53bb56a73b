package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSketch;

/**
 * Adds no members; fields and behavior come from GBTMSketch.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSketch extends GBTMSketch { }
