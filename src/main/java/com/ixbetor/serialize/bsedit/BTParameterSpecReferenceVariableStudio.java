/*
 * Declares an empty subclass of GBTParameterSpecReferenceVariableStudio that adds no members and
 * inherits everything.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceVariableStudio;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferenceVariableStudio extends GBTParameterSpecReferenceVariableStudio { }
