package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecMaterial;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecMaterial.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecMaterial extends GBTParameterSpecMaterial { }
