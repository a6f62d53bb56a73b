package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMModel;

/**
 * Adds no members; fields and behavior come from GBTMModel.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMModel extends GBTMModel { }
