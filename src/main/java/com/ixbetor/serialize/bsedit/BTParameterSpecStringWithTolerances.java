/*
 * Declares an empty subclass of GBTParameterSpecStringWithTolerances that adds no members of its
 * own.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecStringWithTolerances;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecStringWithTolerances extends GBTParameterSpecStringWithTolerances { }
