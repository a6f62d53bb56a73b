package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyOverriddenLoadComputedDataInfo;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyOverriddenLoadComputedDataInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyOverriddenLoadComputedDataInfo extends GBTUiAssemblyOverriddenLoadComputedDataInfo { }
