package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse;

/**
 * Adds no members; fields and behavior come from GBTCurveGeometryEllipse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveGeometryEllipse extends GBTCurveGeometryEllipse { }
