/*
 * Declares an empty subclass of GBTParameterSpecString, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecString;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecString extends GBTParameterSpecString { }
