package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchLineDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSketchLineDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchLineDisplayData extends GBTSketchLineDisplayData { }
