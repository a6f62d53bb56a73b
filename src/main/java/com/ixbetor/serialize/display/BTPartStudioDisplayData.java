package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTPartStudioDisplayData;

/**
 * Adds no members; fields and behavior come from GBTPartStudioDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPartStudioDisplayData extends GBTPartStudioDisplayData { }
