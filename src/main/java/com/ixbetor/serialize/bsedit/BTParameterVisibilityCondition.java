/*
 * Declares an empty subclass of GBTParameterVisibilityCondition, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityCondition;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterVisibilityCondition extends GBTParameterVisibilityCondition { }
