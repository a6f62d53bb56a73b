package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTQueryData;

/**
 * Adds no members; fields and behavior come from GBTQueryData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTQueryData extends GBTQueryData { }
