package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityData;

/**
 * Adds no members; fields and behavior come from GBTEntityData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityData extends GBTEntityData { }
