package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorValueTogglePoints;

/**
 * Adds no members; fields and behavior come from GBTManipulatorValueTogglePoints.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorValueTogglePoints extends GBTManipulatorValueTogglePoints { }
