package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMMateRelation;

/**
 * Adds no members; fields and behavior come from GBTMMateRelation.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMMateRelation extends GBTMMateRelation { }
