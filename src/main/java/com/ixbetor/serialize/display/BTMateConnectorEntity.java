package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTMateConnectorEntity;

/**
 * Adds no members; fields and behavior come from GBTMateConnectorEntity.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateConnectorEntity extends GBTMateConnectorEntity { }
