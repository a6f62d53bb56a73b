package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMPartStudioMateConnectorQuery;

/**
 * Adds no members; fields and behavior come from GBTMPartStudioMateConnectorQuery.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMPartStudioMateConnectorQuery extends GBTMPartStudioMateConnectorQuery { }
