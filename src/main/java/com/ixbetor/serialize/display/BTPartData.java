package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTPartData;

/**
 * Adds no members; fields and behavior come from GBTPartData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPartData extends GBTPartData { }
