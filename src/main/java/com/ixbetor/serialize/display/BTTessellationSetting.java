package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTTessellationSetting;

/**
 * Adds no members; fields and behavior come from GBTTessellationSetting.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTTessellationSetting extends GBTTessellationSetting { }
