package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorFlip;

/**
 * Adds no members; fields and behavior come from GBTManipulatorFlip.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorFlip extends GBTManipulatorFlip { }
