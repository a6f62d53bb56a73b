package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorValueAngular;

/**
 * Adds no members; fields and behavior come from GBTManipulatorValueAngular.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorValueAngular extends GBTManipulatorValueAngular { }
