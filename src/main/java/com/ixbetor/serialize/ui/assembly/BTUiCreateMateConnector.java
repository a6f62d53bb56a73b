package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateMateConnector;

/**
 * Adds no members; fields and behavior come from GBTUiCreateMateConnector.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateMateConnector extends GBTUiCreateMateConnector { }
