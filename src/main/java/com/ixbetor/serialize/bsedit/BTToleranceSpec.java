/*
 * Declares an empty subclass of GBTToleranceSpec, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTToleranceSpec;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTToleranceSpec extends GBTToleranceSpec { }
