package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTClosedConstituentPartData;

/**
 * Adds no members; fields and behavior come from GBTClosedConstituentPartData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTClosedConstituentPartData extends GBTClosedConstituentPartData { }
