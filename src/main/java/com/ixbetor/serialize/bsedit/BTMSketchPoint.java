package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSketchPoint;

/**
 * Adds no members; fields and behavior come from GBTMSketchPoint.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSketchPoint extends GBTMSketchPoint { }
