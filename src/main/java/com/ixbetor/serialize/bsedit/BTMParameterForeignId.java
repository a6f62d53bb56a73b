package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterForeignId;

/**
 * Adds no members; fields and behavior come from GBTMParameterForeignId.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterForeignId extends GBTMParameterForeignId { }
