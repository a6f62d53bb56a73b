package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiRecordedTimeInterval;

/**
 * Adds no members; fields and behavior come from GBTUiRecordedTimeInterval.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiRecordedTimeInterval extends GBTUiRecordedTimeInterval { }
