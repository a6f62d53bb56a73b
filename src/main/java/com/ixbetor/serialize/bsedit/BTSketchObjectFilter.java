/*
 * Declares an empty subclass of GBTSketchObjectFilter, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTSketchObjectFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchObjectFilter extends GBTSketchObjectFilter { }
