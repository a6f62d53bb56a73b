package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSketchTextEntity;

/**
 * Adds no members; fields and behavior come from GBTMSketchTextEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSketchTextEntity extends GBTMSketchTextEntity { }
