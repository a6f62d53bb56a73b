/*
 * Declares an empty subclass of GBTParameterVisibilityInRange, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityInRange;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterVisibilityInRange extends GBTParameterVisibilityInRange { }
