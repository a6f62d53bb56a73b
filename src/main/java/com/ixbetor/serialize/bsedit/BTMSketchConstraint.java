package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSketchConstraint;

/**
 * Adds no members; fields and behavior come from GBTMSketchConstraint.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSketchConstraint extends GBTMSketchConstraint { }
