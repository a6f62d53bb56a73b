package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTPartStudioDisplayDataReference;

/**
 * Adds no members; fields and behavior come from GBTPartStudioDisplayDataReference.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPartStudioDisplayDataReference extends GBTPartStudioDisplayDataReference { }
