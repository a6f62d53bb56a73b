package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateMateConnectorAtInstanceOrigin;

/**
 * Adds no members; fields and behavior come from GBTUiCreateMateConnectorAtInstanceOrigin.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateMateConnectorAtInstanceOrigin extends GBTUiCreateMateConnectorAtInstanceOrigin { }
