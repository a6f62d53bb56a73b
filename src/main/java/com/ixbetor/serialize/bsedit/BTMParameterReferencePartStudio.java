package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferencePartStudio;

/**
 * Adds no members; fields and behavior come from GBTMParameterReferencePartStudio.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterReferencePartStudio extends GBTMParameterReferencePartStudio { }
