package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCylindricalImageMapping;

/**
 * Adds no members; fields and behavior come from GBTCylindricalImageMapping.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCylindricalImageMapping extends GBTCylindricalImageMapping { }
