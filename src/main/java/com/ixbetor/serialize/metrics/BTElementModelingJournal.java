package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTElementModelingJournal;

/**
 * Concrete type that the base class's fluent setters and clone return.
 */
public class BTElementModelingJournal extends GBTElementModelingJournal {
}
