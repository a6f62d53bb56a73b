package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTImageFilter;

/**
 * Adds no members; fields and behavior come from GBTImageFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTImageFilter extends GBTImageFilter { }
