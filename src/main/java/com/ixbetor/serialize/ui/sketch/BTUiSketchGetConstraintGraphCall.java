package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchGetConstraintGraphCall;

/**
 * Adds no members; fields and behavior come from GBTUiSketchGetConstraintGraphCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchGetConstraintGraphCall extends GBTUiSketchGetConstraintGraphCall { }
