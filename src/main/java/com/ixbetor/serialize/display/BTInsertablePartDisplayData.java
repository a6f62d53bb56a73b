package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTInsertablePartDisplayData;

/**
 * Adds no members; fields and behavior come from GBTInsertablePartDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInsertablePartDisplayData extends GBTInsertablePartDisplayData { }
