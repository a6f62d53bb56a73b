/*
 * Declares an empty subclass of GBTSplineInternalPointFilter, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTSplineInternalPointFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSplineInternalPointFilter extends GBTSplineInternalPointFilter { }
