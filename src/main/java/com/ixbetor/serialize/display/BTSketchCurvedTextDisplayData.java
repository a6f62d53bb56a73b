package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchCurvedTextDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchCurvedTextDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchCurvedTextDisplayData extends GBTSketchCurvedTextDisplayData { }
