package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGenerativeSegmentedMesh;

/**
 * Adds no members; fields and behavior come from GBTGenerativeSegmentedMesh.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGenerativeSegmentedMesh extends GBTGenerativeSegmentedMesh { }
