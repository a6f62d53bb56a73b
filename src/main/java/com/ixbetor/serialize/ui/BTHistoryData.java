package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTHistoryData;

/**
 * Adds no members; fields and behavior come from GBTHistoryData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTHistoryData extends GBTHistoryData { }
