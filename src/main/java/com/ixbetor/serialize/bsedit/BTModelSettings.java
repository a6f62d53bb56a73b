package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTModelSettings;

/**
 * Adds no members; fields and behavior come from GBTModelSettings.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTModelSettings extends GBTModelSettings { }
