package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorAngular;

/**
 * Adds no members; fields and behavior come from GBTManipulatorAngular.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorAngular extends GBTManipulatorAngular { }
