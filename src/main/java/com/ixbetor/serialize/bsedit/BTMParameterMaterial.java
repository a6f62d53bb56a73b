package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterMaterial;

/**
 * Adds no members; fields and behavior come from GBTMParameterMaterial.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterMaterial extends GBTMParameterMaterial { }
