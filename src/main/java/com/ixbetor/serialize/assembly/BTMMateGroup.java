package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMMateGroup;

/**
 * Adds no members; fields and behavior come from GBTMMateGroup.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMMateGroup extends GBTMMateGroup { }
