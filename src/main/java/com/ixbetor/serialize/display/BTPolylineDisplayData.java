package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTPolylineDisplayData;

/**
 * Adds no members; fields and behavior come from GBTPolylineDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPolylineDisplayData extends GBTPolylineDisplayData { }
