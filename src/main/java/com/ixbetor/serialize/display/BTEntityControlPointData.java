package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityControlPointData;

/**
 * Adds no members; fields and behavior come from GBTEntityControlPointData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityControlPointData extends GBTEntityControlPointData { }
