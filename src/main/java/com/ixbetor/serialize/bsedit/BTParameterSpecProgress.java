package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecProgress;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecProgress.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecProgress extends GBTParameterSpecProgress { }
