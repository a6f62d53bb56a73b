package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTNodeStatus;

/**
 * Adds no members; fields and behavior come from GBTNodeStatus.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTNodeStatus extends GBTNodeStatus { }
