package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceImage;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecReferenceImage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferenceImage extends GBTParameterSpecReferenceImage { }
