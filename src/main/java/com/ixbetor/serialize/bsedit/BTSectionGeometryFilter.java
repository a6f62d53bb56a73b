/*
 * Declares an empty subclass of GBTSectionGeometryFilter, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTSectionGeometryFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSectionGeometryFilter extends GBTSectionGeometryFilter { }
