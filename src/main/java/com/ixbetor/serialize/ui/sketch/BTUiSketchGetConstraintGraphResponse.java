package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetConstraintGraphResponse;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetConstraintGraphResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetConstraintGraphResponse extends GBTUiSketchGetConstraintGraphResponse { }
