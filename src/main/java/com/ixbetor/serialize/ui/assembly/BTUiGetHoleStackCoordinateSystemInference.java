package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiGetHoleStackCoordinateSystemInference;

/**
 * Adds no members; fields and behavior come from GBTUiGetHoleStackCoordinateSystemInference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiGetHoleStackCoordinateSystemInference extends GBTUiGetHoleStackCoordinateSystemInference { }
