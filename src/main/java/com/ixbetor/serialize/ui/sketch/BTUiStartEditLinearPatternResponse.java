package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditLinearPatternResponse;

/**
 * Adds no members; fields and behavior come from GBTUiStartEditLinearPatternResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiStartEditLinearPatternResponse extends GBTUiStartEditLinearPatternResponse { }
