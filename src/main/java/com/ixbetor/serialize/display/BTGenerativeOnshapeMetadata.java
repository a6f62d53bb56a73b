package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGenerativeOnshapeMetadata;

/**
 * Adds no members; fields and behavior come from GBTGenerativeOnshapeMetadata.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGenerativeOnshapeMetadata extends GBTGenerativeOnshapeMetadata { }
