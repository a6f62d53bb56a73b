package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTPartMetric;

/**
 * Adds nothing to GBTPartMetric; its fields and serialization live there.
 */
public class BTPartMetric extends GBTPartMetric {
}
