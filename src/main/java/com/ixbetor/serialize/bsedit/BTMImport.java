package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTMImport;

/**
 * Adds no members; fields and behavior come from GBTMImport.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMImport extends GBTMImport { }
