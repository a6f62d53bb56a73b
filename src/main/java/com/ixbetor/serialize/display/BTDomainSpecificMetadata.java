package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTDomainSpecificMetadata;

/**
 * Adds no members; fields and behavior come from GBTDomainSpecificMetadata.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDomainSpecificMetadata extends GBTDomainSpecificMetadata { }
