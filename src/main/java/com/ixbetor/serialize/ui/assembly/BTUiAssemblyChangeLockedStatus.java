package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyChangeLockedStatus;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyChangeLockedStatus.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyChangeLockedStatus extends GBTUiAssemblyChangeLockedStatus { }
