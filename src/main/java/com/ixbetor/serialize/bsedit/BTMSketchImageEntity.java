package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMSketchImageEntity;

/**
 * Adds no members; fields and behavior come from GBTMSketchImageEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMSketchImageEntity extends GBTMSketchImageEntity { }
