/*
 * Declares an empty subclass of GBTTableSpec, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTTableSpec;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTTableSpec extends GBTTableSpec { }
