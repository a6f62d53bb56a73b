package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchConicDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchConicDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchConicDisplayData extends GBTSketchConicDisplayData { }
