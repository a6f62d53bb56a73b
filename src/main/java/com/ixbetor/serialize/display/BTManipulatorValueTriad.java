package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorValueTriad;

/**
 * Adds no members; fields and behavior come from GBTManipulatorValueTriad.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorValueTriad extends GBTManipulatorValueTriad { }
