package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTTopologyMetric;

/**
 * Adds nothing to GBTTopologyMetric; its fields and serialization live there.
 */
public class BTTopologyMetric extends GBTTopologyMetric {
}
