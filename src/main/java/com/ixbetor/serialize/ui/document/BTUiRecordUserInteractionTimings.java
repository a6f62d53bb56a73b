package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiRecordUserInteractionTimings;

/**
 * Adds no members; fields and behavior come from GBTUiRecordUserInteractionTimings.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRecordUserInteractionTimings extends GBTUiRecordUserInteractionTimings { }
