package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiStartEditPatternResponse;

/**
 * Adds no members; fields and behavior come from GBTUiStartEditPatternResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiStartEditPatternResponse extends GBTUiStartEditPatternResponse { }
