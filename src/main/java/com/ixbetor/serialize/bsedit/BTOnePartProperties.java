package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTOnePartProperties;

/**
 * Adds no members; fields and behavior come from GBTOnePartProperties.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTOnePartProperties extends GBTOnePartProperties { }
