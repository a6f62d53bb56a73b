package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiSetFeatureOccurrenceVisibility;

/**
 * Adds no members; fields and behavior come from GBTUiSetFeatureOccurrenceVisibility.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSetFeatureOccurrenceVisibility extends GBTUiSetFeatureOccurrenceVisibility { }
