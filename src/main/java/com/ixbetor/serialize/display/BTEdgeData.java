package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEdgeData;

/**
 * Adds no members; fields and behavior come from GBTEdgeData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEdgeData extends GBTEdgeData { }
