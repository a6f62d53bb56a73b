package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecDatabase;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecDatabase.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecDatabase extends GBTParameterSpecDatabase { }
