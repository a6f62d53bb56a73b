package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTExplodeLineDataWithRotationData;

/**
 * Adds no members; fields and behavior come from GBTExplodeLineDataWithRotationData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExplodeLineDataWithRotationData extends GBTExplodeLineDataWithRotationData { }
