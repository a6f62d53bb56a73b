package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSampleMesh;

/**
 * Adds no members; fields and behavior come from GBTSampleMesh.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSampleMesh extends GBTSampleMesh { }
