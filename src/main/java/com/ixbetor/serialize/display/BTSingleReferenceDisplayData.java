package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData;

/**
 * Adds no members; fields and behavior come from GBTSingleReferenceDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSingleReferenceDisplayData extends GBTSingleReferenceDisplayData { }
