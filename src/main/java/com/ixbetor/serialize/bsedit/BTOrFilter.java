package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTOrFilter;

/**
 * Adds no members; fields and behavior come from GBTOrFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOrFilter extends GBTOrFilter { }
