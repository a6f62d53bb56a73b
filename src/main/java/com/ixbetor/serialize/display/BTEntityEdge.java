package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityEdge;

/**
 * Adds no members; fields and behavior come from GBTEntityEdge.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityEdge extends GBTEntityEdge { }
