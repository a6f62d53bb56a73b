package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterBlobReference;

/**
 * Adds no members; fields and behavior come from GBTMParameterBlobReference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterBlobReference extends GBTMParameterBlobReference { }
