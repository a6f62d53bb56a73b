package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCurveDeviationDatum;

/**
 * Adds no members; fields and behavior come from GBTCurveDeviationDatum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCurveDeviationDatum extends GBTCurveDeviationDatum { }
