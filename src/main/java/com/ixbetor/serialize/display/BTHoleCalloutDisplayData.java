package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTHoleCalloutDisplayData;

/**
 * Adds no members; fields and behavior come from GBTHoleCalloutDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTHoleCalloutDisplayData extends GBTHoleCalloutDisplayData { }
