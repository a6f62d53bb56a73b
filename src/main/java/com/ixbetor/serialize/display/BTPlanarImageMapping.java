package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTPlanarImageMapping;

/**
 * Adds no members; fields and behavior come from GBTPlanarImageMapping.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPlanarImageMapping extends GBTPlanarImageMapping { }
