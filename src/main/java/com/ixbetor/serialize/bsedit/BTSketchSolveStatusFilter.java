/*
 * Declares an empty subclass of GBTSketchSolveStatusFilter, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTSketchSolveStatusFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchSolveStatusFilter extends GBTSketchSolveStatusFilter { }
