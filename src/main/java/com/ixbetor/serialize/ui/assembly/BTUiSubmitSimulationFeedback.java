package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiSubmitSimulationFeedback;

/**
 * Adds no members; fields and behavior come from GBTUiSubmitSimulationFeedback.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiSubmitSimulationFeedback extends GBTUiSubmitSimulationFeedback { }
