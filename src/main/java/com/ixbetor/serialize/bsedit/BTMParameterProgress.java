package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterProgress;

/**
 * Adds no members; fields and behavior come from GBTMParameterProgress.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterProgress extends GBTMParameterProgress { }
