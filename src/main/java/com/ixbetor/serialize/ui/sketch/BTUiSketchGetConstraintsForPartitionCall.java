package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetConstraintsForPartitionCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetConstraintsForPartitionCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetConstraintsForPartitionCall extends GBTUiSketchGetConstraintsForPartitionCall { }
