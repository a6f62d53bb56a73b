package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecButton;

/**
 * Adds no members; fields and behavior come from GBTParameterSpecButton.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecButton extends GBTParameterSpecButton { }
