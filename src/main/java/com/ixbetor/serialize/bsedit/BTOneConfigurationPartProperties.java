package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTOneConfigurationPartProperties;

/**
 * Adds no members; fields and behavior come from GBTOneConfigurationPartProperties.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOneConfigurationPartProperties extends GBTOneConfigurationPartProperties { }
