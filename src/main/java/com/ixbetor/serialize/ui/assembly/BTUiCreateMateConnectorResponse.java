package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiCreateMateConnectorResponse;

/**
 * Adds no members; fields and behavior come from GBTUiCreateMateConnectorResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiCreateMateConnectorResponse extends GBTUiCreateMateConnectorResponse { }
