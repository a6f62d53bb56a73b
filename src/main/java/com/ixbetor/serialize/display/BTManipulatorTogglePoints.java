package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorTogglePoints;

/**
 * Adds no members; fields and behavior come from GBTManipulatorTogglePoints.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorTogglePoints extends GBTManipulatorTogglePoints { }
