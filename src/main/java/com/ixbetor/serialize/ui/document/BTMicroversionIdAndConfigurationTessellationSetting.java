package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTMicroversionIdAndConfigurationTessellationSetting;

/**
 * Adds no members; fields and behavior come from GBTMicroversionIdAndConfigurationTessellationSetting.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMicroversionIdAndConfigurationTessellationSetting extends GBTMicroversionIdAndConfigurationTessellationSetting { }
