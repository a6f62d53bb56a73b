package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchImageDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchImageDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchImageDisplayData extends GBTSketchImageDisplayData { }
