package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetConstraintsForPartitionResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetConstraintsForPartitionResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetConstraintsForPartitionResponse extends GBTUiSketchGetConstraintsForPartitionResponse { }
