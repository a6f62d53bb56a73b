package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityKnotPointData;

/**
 * Adds no members; fields and behavior come from GBTEntityKnotPointData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityKnotPointData extends GBTEntityKnotPointData { }
