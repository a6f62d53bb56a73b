package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSystemPartColorCycle;

/**
 * Adds no members; fields and behavior come from GBTSystemPartColorCycle.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSystemPartColorCycle extends GBTSystemPartColorCycle { }
