package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityDegenerateEdge;

/**
 * Adds no members; fields and behavior come from GBTEntityDegenerateEdge.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityDegenerateEdge extends GBTEntityDegenerateEdge { }
