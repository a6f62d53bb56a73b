package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMUserCode;

/**
 * Adds no members; fields and behavior come from GBTMUserCode.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMUserCode extends GBTMUserCode { }
