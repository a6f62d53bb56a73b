package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchEntity;

/**
 * Adds no members; fields and behavior come from GBTSketchEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchEntity extends GBTSketchEntity { }
