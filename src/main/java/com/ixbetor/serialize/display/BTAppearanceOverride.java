package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAppearanceOverride;

/**
 * Adds no members; fields and behavior come from GBTAppearanceOverride.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAppearanceOverride extends GBTAppearanceOverride { }
