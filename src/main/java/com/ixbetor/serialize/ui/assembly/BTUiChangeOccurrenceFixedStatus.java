package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiChangeOccurrenceFixedStatus;

/**
 * Adds no members; fields and behavior come from GBTUiChangeOccurrenceFixedStatus.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiChangeOccurrenceFixedStatus extends GBTUiChangeOccurrenceFixedStatus { }
