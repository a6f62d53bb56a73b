package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorFullTriad;

/**
 * Adds no members; fields and behavior come from GBTManipulatorFullTriad.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorFullTriad extends GBTManipulatorFullTriad { }
