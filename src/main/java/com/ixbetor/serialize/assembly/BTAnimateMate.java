package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTAnimateMate;

/**
 * Adds no members; fields and behavior come from GBTAnimateMate.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAnimateMate extends GBTAnimateMate { }
