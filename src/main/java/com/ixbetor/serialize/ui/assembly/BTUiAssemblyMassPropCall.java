package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyMassPropCall;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyMassPropCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyMassPropCall extends GBTUiAssemblyMassPropCall { }
