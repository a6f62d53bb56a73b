/*
 * Declares an empty subclass of GBTSplineHandleFilter, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTSplineHandleFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSplineHandleFilter extends GBTSplineHandleFilter { }
