package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMRecordMetrics;

/**
 * Adds no members; fields and behavior come from GBTMRecordMetrics.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMRecordMetrics extends GBTMRecordMetrics { }
