/*
 * Declares an empty subclass of GBTPlaneOrientationFilter, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTPlaneOrientationFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPlaneOrientationFilter extends GBTPlaneOrientationFilter { }
