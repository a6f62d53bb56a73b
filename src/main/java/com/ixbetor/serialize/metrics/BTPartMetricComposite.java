package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTPartMetricComposite;

/**
 * Adds nothing to GBTPartMetricComposite; its fields and serialization live there.
 */
public class BTPartMetricComposite extends GBTPartMetricComposite {
}
