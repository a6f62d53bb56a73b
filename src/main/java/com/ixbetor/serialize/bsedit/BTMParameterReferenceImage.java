package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceImage;

/**
 * Adds no members; fields and behavior come from GBTMParameterReferenceImage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterReferenceImage extends GBTMParameterReferenceImage { }
