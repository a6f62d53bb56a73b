package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceText;

/**
 * Adds no members; fields and behavior come from GBTMParameterReferenceText.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterReferenceText extends GBTMParameterReferenceText { }
