package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTExplodeLineData;

/**
 * Adds no members; fields and behavior come from GBTExplodeLineData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExplodeLineData extends GBTExplodeLineData { }
