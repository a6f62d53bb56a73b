package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorValuePoints;

/**
 * Adds no members; fields and behavior come from GBTManipulatorValuePoints.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorValuePoints extends GBTManipulatorValuePoints { }
