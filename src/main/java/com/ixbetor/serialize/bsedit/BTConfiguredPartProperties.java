package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTConfiguredPartProperties;

/**
 * Adds no members; fields and behavior come from GBTConfiguredPartProperties.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTConfiguredPartProperties extends GBTConfiguredPartProperties { }
