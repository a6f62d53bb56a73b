package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorValueLinear1d;

/**
 * Adds no members; fields and behavior come from GBTManipulatorValueLinear1d.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorValueLinear1d extends GBTManipulatorValueLinear1d { }
