package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTBaseEntityData;

/**
 * Adds no members; fields and behavior come from GBTBaseEntityData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTBaseEntityData extends GBTBaseEntityData { }
