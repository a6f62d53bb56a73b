package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCenterlineDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTCenterlineDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCenterlineDimensionDisplayData extends GBTCenterlineDimensionDisplayData { }
