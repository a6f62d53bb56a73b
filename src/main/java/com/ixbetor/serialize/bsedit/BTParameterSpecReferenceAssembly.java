package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceAssembly;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecReferenceAssembly.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferenceAssembly extends GBTParameterSpecReferenceAssembly { }
