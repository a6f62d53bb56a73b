package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTDatumDisplayData;

/**
 * Adds no members; fields and behavior come from GBTDatumDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDatumDisplayData extends GBTDatumDisplayData { }
