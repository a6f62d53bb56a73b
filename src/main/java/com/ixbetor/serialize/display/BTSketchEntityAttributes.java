package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchEntityAttributes;

/**
 * Adds no members; fields and behavior come from GBTSketchEntityAttributes.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchEntityAttributes extends GBTSketchEntityAttributes { }
