package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTSolveOptionsEditingFeature;

/**
 * Adds no members; fields and behavior come from GBTSolveOptionsEditingFeature.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSolveOptionsEditingFeature extends GBTSolveOptionsEditingFeature { }
