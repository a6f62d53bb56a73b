/*
 * Declares an empty subclass of GBTSplineControlPolygonFilter, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTSplineControlPolygonFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSplineControlPolygonFilter extends GBTSplineControlPolygonFilter { }
