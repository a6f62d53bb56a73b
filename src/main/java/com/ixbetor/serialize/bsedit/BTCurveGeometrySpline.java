package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometrySpline;

/**
 * Adds no members; fields and behavior come from GBTCurveGeometrySpline.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveGeometrySpline extends GBTCurveGeometrySpline { }
