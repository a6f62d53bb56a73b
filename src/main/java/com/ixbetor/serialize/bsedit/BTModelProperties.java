package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTModelProperties;

/**
 * Adds no members; fields and behavior come from GBTModelProperties.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTModelProperties extends GBTModelProperties { }
