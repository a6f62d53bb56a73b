package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchTextDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchTextDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchTextDisplayData extends GBTSketchTextDisplayData { }
