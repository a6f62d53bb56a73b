package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSMSpecificMetadata;

/**
 * Adds no members; fields and behavior come from GBTSMSpecificMetadata.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSMSpecificMetadata extends GBTSMSpecificMetadata { }
