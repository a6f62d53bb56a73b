package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTTolerantValueDisplayData;

/**
 * Adds no members; fields and behavior come from GBTTolerantValueDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTTolerantValueDisplayData extends GBTTolerantValueDisplayData { }
