package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferencePartStudio;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecReferencePartStudio.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferencePartStudio extends GBTParameterSpecReferencePartStudio { }
