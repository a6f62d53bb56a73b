package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCosmeticThreadMetadata;

/**
 * Adds no members; fields and behavior come from GBTCosmeticThreadMetadata.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTCosmeticThreadMetadata extends GBTCosmeticThreadMetadata { }
