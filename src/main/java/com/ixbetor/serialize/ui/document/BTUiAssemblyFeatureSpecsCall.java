package com.ixbetor.serialize.ui.document;

import com.ixbetor.serialize.ui.document.gen.GBTUiAssemblyFeatureSpecsCall;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyFeatureSpecsCall.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyFeatureSpecsCall extends GBTUiAssemblyFeatureSpecsCall { }
