package com.ixbetor.serialize.ui.sketch;

import com.ixbetor.serialize.ui.sketch.gen.GBTUiEditPatternResponse;

/**
 * Adds no members; fields and behavior come from GBTUiEditPatternResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiEditPatternResponse extends GBTUiEditPatternResponse { }
