package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTChamferCalloutDisplayData;

/**
 * Adds no members; fields and behavior come from GBTChamferCalloutDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTChamferCalloutDisplayData extends GBTChamferCalloutDisplayData { }
