package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyReplicateResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyReplicateResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyReplicateResponse extends GBTUiAssemblyReplicateResponse { }
