package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryConic;

/**
 * Adds no members; fields and behavior come from GBTCurveGeometryConic.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveGeometryConic extends GBTCurveGeometryConic { }
