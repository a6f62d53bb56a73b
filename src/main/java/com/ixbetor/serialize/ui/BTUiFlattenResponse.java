package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiFlattenResponse;

/**
 * Adds no members; fields and behavior come from GBTUiFlattenResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiFlattenResponse extends GBTUiFlattenResponse { }
