package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTClonedInstance;

/**
 * Adds no members; fields and behavior come from GBTClonedInstance.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTClonedInstance extends GBTClonedInstance { }
