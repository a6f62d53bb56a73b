package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTEditingLogic;

/**
 * Adds no members; fields and behavior come from GBTEditingLogic.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEditingLogic extends GBTEditingLogic { }
