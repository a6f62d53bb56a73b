package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiLockSubAssembliesPositionRequest;

/**
 * Adds no members; fields and behavior come from GBTUiLockSubAssembliesPositionRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiLockSubAssembliesPositionRequest extends GBTUiLockSubAssembliesPositionRequest { }
