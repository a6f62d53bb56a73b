package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiRecordElementOpenTimings;

/**
 * Adds no members; fields and behavior come from GBTUiRecordElementOpenTimings.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRecordElementOpenTimings extends GBTUiRecordElementOpenTimings { }
