package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSketchCurve;

/**
 * Adds no members; fields and behavior come from GBTMSketchCurve.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSketchCurve extends GBTMSketchCurve { }
