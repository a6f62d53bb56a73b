package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyLockAndNamedPositionsInfoRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyLockAndNamedPositionsInfoRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyLockAndNamedPositionsInfoRequest extends GBTUiAssemblyLockAndNamedPositionsInfoRequest { }
