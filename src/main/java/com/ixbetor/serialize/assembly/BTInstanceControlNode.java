package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTInstanceControlNode;

/**
 * Adds no members; fields and behavior come from GBTInstanceControlNode.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInstanceControlNode extends GBTInstanceControlNode { }
