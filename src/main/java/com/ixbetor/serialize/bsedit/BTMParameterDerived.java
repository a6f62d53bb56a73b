package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterDerived;

/**
 * Adds no members; fields and behavior come from GBTMParameterDerived.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterDerived extends GBTMParameterDerived { }
