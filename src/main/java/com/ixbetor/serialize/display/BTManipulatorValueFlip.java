package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorValueFlip;

/**
 * Adds no members; fields and behavior come from GBTManipulatorValueFlip.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorValueFlip extends GBTManipulatorValueFlip { }
