package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterReferenceAssembly;

/**
 * Adds no members; fields and behavior come from GBTMParameterReferenceAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterReferenceAssembly extends GBTMParameterReferenceAssembly { }
