package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchEntityFreedom;

/**
 * Adds no members; fields and behavior come from GBTSketchEntityFreedom.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchEntityFreedom extends GBTSketchEntityFreedom { }
