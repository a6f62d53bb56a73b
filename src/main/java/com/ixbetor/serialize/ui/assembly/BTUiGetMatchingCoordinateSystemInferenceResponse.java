package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetMatchingCoordinateSystemInferenceResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetMatchingCoordinateSystemInferenceResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetMatchingCoordinateSystemInferenceResponse extends GBTUiGetMatchingCoordinateSystemInferenceResponse { }
