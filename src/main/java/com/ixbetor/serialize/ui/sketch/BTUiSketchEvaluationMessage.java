package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage;

/**
 * Adds no members; fields and behavior come from GBTUiSketchEvaluationMessage.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSketchEvaluationMessage extends GBTUiSketchEvaluationMessage { }
