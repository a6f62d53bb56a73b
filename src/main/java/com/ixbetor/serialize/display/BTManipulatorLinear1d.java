package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTManipulatorLinear1d;

/**
 * Adds no members; fields and behavior come from GBTManipulatorLinear1d.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTManipulatorLinear1d extends GBTManipulatorLinear1d { }
