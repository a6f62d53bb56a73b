package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTMateConnectorData;

/**
 * Adds no members; fields and behavior come from GBTMateConnectorData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateConnectorData extends GBTMateConnectorData { }
