/*
 * Declares an empty subclass of GBTParameterVisibilityOnMateDOFType that adds no members and
 * inherits everything.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityOnMateDOFType;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterVisibilityOnMateDOFType extends GBTParameterVisibilityOnMateDOFType { }
