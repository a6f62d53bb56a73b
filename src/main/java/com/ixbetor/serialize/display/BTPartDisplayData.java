package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTPartDisplayData;

/**
 * Adds no members; fields and behavior come from GBTPartDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPartDisplayData extends GBTPartDisplayData { }
