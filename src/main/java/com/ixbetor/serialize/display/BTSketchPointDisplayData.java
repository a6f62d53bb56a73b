package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchPointDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchPointDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchPointDisplayData extends GBTSketchPointDisplayData { }
