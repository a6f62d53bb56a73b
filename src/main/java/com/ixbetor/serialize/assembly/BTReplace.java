package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTReplace;

/**
 * Adds no members; fields and behavior come from GBTReplace.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTReplace extends GBTReplace { }
