package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMateConnectorComputedData;

/**
 * Adds no members; fields and behavior come from GBTMateConnectorComputedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateConnectorComputedData extends GBTMateConnectorComputedData { }
