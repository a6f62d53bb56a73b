package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMFolder;

/**
 * Adds no members; fields and behavior come from GBTMFolder.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMFolder extends GBTMFolder { }
