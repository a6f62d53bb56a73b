package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetCoordinateSystemInference;

/**
 * Adds no members; fields and behavior come from GBTUiGetCoordinateSystemInference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetCoordinateSystemInference extends GBTUiGetCoordinateSystemInference { }
