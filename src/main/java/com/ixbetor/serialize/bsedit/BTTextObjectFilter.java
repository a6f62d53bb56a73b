/*
 * Declares an empty subclass of GBTTextObjectFilter, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTTextObjectFilter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTTextObjectFilter extends GBTTextObjectFilter { }
