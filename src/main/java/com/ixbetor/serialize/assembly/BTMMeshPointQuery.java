package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMMeshPointQuery;

/**
 * Adds no members; fields and behavior come from GBTMMeshPointQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMMeshPointQuery extends GBTMMeshPointQuery { }
