package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiRecordOpenTimings;

/**
 * Adds no members; fields and behavior come from GBTUiRecordOpenTimings.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRecordOpenTimings extends GBTUiRecordOpenTimings { }
