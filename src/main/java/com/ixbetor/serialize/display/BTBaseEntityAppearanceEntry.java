package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTBaseEntityAppearanceEntry;

/**
 * Adds no members; fields and behavior come from GBTBaseEntityAppearanceEntry.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTBaseEntityAppearanceEntry extends GBTBaseEntityAppearanceEntry { }
