package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateMultipleInferencedMates;

/**
 * Adds no members; fields and behavior come from GBTUiCreateMultipleInferencedMates.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateMultipleInferencedMates extends GBTUiCreateMultipleInferencedMates { }
