package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryControlPointSpline;

/**
 * Adds no members; fields and behavior come from GBTCurveGeometryControlPointSpline.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveGeometryControlPointSpline extends GBTCurveGeometryControlPointSpline { }
