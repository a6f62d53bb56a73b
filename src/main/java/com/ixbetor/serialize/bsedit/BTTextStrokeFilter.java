/*
 * Declares an empty subclass of GBTTextStrokeFilter, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTTextStrokeFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTTextStrokeFilter extends GBTTextStrokeFilter { }
