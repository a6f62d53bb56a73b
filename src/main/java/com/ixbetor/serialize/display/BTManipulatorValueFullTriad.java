package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorValueFullTriad;

/**
 * Adds no members; fields and behavior come from GBTManipulatorValueFullTriad.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorValueFullTriad extends GBTManipulatorValueFullTriad { }
