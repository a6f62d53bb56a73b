package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMMateConnector;

/**
 * Adds no members; fields and behavior come from GBTMMateConnector.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMMateConnector extends GBTMMateConnector { }
