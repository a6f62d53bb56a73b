package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchDisplayData extends GBTSketchDisplayData { }
