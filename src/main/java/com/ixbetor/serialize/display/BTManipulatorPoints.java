package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorPoints;

/**
 * Adds no members; fields and behavior come from GBTManipulatorPoints.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorPoints extends GBTManipulatorPoints { }
