package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMParameterButton;

/**
 * Adds no members; fields and behavior come from GBTMParameterButton.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMParameterButton extends GBTMParameterButton { }
