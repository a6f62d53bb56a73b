package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSketchCurveSegment;

/**
 * Adds no members; fields and behavior come from GBTMSketchCurveSegment.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSketchCurveSegment extends GBTMSketchCurveSegment { }
