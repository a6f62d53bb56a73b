package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTInstanceBase;

/**
 * Adds no members; fields and behavior come from GBTInstanceBase.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInstanceBase extends GBTInstanceBase { }
