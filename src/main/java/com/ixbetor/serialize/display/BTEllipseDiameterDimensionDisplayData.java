package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEllipseDiameterDimensionDisplayData;

/**
 * Adds no members; fields and behavior come from GBTEllipseDiameterDimensionDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEllipseDiameterDimensionDisplayData extends GBTEllipseDiameterDimensionDisplayData { }
