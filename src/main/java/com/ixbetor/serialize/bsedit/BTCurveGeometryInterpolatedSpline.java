package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryInterpolatedSpline;

/**
 * Adds no members; fields and behavior come from GBTCurveGeometryInterpolatedSpline.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveGeometryInterpolatedSpline extends GBTCurveGeometryInterpolatedSpline { }
