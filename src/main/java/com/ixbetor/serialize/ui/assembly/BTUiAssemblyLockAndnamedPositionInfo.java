package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyLockAndnamedPositionInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyLockAndnamedPositionInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyLockAndnamedPositionInfo extends GBTUiAssemblyLockAndnamedPositionInfo { }
