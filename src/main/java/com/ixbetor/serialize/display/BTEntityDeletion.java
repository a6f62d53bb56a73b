package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTEntityDeletion;

/**
 * Adds no members; fields and behavior come from GBTEntityDeletion.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTEntityDeletion extends GBTEntityDeletion { }
