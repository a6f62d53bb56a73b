package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyDisplayStatesInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyDisplayStatesInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyDisplayStatesInfo extends GBTUiAssemblyDisplayStatesInfo { }
