package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiFlattenCall;

/**
 * Adds no members; fields and behavior come from GBTUiFlattenCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFlattenCall extends GBTUiFlattenCall { }
