package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTGraphicsNode;

/**
 * Adds no members; fields and behavior come from GBTGraphicsNode.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTGraphicsNode extends GBTGraphicsNode { }
