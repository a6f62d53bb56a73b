package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTModifiableEntityOnlyFilter;

/**
 * Adds no members; fields and behavior come from GBTModifiableEntityOnlyFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTModifiableEntityOnlyFilter extends GBTModifiableEntityOnlyFilter { }
