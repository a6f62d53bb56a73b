package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTReplicate;

/**
 * Adds no members; fields and behavior come from GBTReplicate.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTReplicate extends GBTReplicate { }
