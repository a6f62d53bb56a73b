package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterAppearance;

/**
 * Adds no members; fields and behavior come from GBTMParameterAppearance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterAppearance extends GBTMParameterAppearance { }
