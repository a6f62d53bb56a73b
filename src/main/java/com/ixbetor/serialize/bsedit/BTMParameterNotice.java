package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterNotice;

/**
 * Adds no members; fields and behavior come from GBTMParameterNotice.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterNotice extends GBTMParameterNotice { }
