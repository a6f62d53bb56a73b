package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTInsertableSketchDisplayData;

/**
 * Adds no members; fields and behavior come from GBTInsertableSketchDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInsertableSketchDisplayData extends GBTInsertableSketchDisplayData { }
