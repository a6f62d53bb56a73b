package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryLine;

/**
 * Adds no members; fields and behavior come from GBTCurveGeometryLine.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveGeometryLine extends GBTCurveGeometryLine { }
