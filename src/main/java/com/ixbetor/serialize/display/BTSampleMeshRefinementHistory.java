package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSampleMeshRefinementHistory;

/**
 * Adds no members; fields and behavior come from GBTSampleMeshRefinementHistory.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSampleMeshRefinementHistory extends GBTSampleMeshRefinementHistory { }
