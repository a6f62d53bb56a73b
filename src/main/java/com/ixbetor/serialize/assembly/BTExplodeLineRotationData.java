package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTExplodeLineRotationData;

/**
 * Adds no members; fields and behavior come from GBTExplodeLineRotationData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTExplodeLineRotationData extends GBTExplodeLineRotationData { }
