package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiExceptionalCloseExperience;

/**
 * Adds no members; fields and behavior come from GBTUiExceptionalCloseExperience.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiExceptionalCloseExperience extends GBTUiExceptionalCloseExperience { }
