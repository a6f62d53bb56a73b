package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorTriad;

/**
 * Adds no members; fields and behavior come from GBTManipulatorTriad.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorTriad extends GBTManipulatorTriad { }
