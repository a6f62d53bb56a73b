package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTClosedCurveFilter;

/**
 * Adds no members; fields and behavior come from GBTClosedCurveFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTClosedCurveFilter extends GBTClosedCurveFilter { }
