package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTMateOutputData;

/**
 * Adds no members; fields and behavior come from GBTMateOutputData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMateOutputData extends GBTMateOutputData { }
