package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiChangeOccurrenceVisibility;

/**
 * Adds no members; fields and behavior come from GBTUiChangeOccurrenceVisibility.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeOccurrenceVisibility extends GBTUiChangeOccurrenceVisibility { }
