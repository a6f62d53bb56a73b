package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecAppearance;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecAppearance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecAppearance extends GBTParameterSpecAppearance { }
