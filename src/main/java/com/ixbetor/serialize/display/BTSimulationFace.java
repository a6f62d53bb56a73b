package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSimulationFace;

/**
 * Adds no members; fields and behavior come from GBTSimulationFace.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSimulationFace extends GBTSimulationFace { }
