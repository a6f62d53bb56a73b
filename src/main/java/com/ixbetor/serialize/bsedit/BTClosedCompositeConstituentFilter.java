package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTClosedCompositeConstituentFilter;

/**
 * Adds no members; fields and behavior come from GBTClosedCompositeConstituentFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTClosedCompositeConstituentFilter extends GBTClosedCompositeConstituentFilter { }
