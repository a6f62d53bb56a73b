package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMFixedStatus;

/**
 * Adds no members; fields and behavior come from GBTMFixedStatus.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMFixedStatus extends GBTMFixedStatus { }
