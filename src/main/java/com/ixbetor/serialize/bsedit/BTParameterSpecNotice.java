package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecNotice;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecNotice.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecNotice extends GBTParameterSpecNotice { }
