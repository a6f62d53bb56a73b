/*
 * Declares an empty subclass of GBTToleranceString, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTToleranceString;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTToleranceString extends GBTToleranceString { }
