package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTAnnotationFilter;

/**
 * Adds no members; fields and behavior come from GBTAnnotationFilter.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAnnotationFilter extends GBTAnnotationFilter { }
