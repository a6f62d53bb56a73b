package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTSketchLooseEndCluster;

/**
 * Adds no members; fields and behavior come from GBTSketchLooseEndCluster.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTSketchLooseEndCluster extends GBTSketchLooseEndCluster { }
