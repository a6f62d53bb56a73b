package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTUiElementPSOIDebugDataQuery;

/**
 * Adds nothing to GBTUiElementPSOIDebugDataQuery; its fields and serialization live there.
 */
public class BTUiElementPSOIDebugDataQuery extends GBTUiElementPSOIDebugDataQuery {
}
