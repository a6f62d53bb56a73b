/*
 * Declares an empty subclass of GBTParameterVisibilityOnEqual, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityOnEqual;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterVisibilityOnEqual extends GBTParameterVisibilityOnEqual { }
