/*
 * Declares an empty subclass of GBTParameterVisibilityLogical, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityLogical;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterVisibilityLogical extends GBTParameterVisibilityLogical { }
