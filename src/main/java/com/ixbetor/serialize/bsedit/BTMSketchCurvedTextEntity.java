package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSketchCurvedTextEntity;

/**
 * Adds no members; fields and behavior come from GBTMSketchCurvedTextEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSketchCurvedTextEntity extends GBTMSketchCurvedTextEntity { }
