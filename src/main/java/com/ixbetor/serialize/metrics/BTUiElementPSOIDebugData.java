package com.ixbetor.serialize.metrics;

import com.ixbetor.serialize.metrics.gen.GBTUiElementPSOIDebugData;

/**
 * Adds nothing to GBTUiElementPSOIDebugData; its fields and serialization live there.
 */
public class BTUiElementPSOIDebugData extends GBTUiElementPSOIDebugData {
}
