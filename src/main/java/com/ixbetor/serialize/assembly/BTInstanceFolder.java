package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTInstanceFolder;

/**
 * Adds no members; fields and behavior come from GBTInstanceFolder.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTInstanceFolder extends GBTInstanceFolder { }
