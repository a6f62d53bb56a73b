package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTBaseEntityAppearanceSettings;

/**
 * Adds no members; fields and behavior come from GBTBaseEntityAppearanceSettings.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTBaseEntityAppearanceSettings extends GBTBaseEntityAppearanceSettings { }
