package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecDerived;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecDerived.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecDerived extends GBTParameterSpecDerived { }
