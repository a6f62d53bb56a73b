package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecForeignId;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecForeignId.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecForeignId extends GBTParameterSpecForeignId { }
