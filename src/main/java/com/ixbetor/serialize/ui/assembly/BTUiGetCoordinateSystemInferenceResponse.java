package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetCoordinateSystemInferenceResponse;

/**
 * Adds no members; fields and behavior come from GBTUiGetCoordinateSystemInferenceResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCoordinateSystemInferenceResponse extends GBTUiGetCoordinateSystemInferenceResponse { }
