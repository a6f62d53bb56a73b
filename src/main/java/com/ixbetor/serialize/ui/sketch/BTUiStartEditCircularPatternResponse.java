package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditCircularPatternResponse;

/**
 * Adds no members; fields and behavior come from GBTUiStartEditCircularPatternResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiStartEditCircularPatternResponse extends GBTUiStartEditCircularPatternResponse { }
