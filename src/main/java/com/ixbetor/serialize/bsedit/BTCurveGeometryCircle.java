package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle;

/**
 * Adds no members; fields and behavior come from GBTCurveGeometryCircle.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveGeometryCircle extends GBTCurveGeometryCircle { }
