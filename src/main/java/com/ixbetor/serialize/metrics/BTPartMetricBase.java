package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTPartMetricBase;

/**
 * Abstract, so only subclasses of GBTPartMetricBase can be instantiated.
 */
public abstract class BTPartMetricBase extends GBTPartMetricBase {
}
