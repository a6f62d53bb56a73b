package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityFace;

/**
 * Adds no members; fields and behavior come from GBTEntityFace.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityFace extends GBTEntityFace { }
