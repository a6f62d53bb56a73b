package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTPartMetricLong;

/**
 * Adds nothing to GBTPartMetricLong; its fields and serialization live there.
 */
public class BTPartMetricLong extends GBTPartMetricLong {
}
