package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTLockedSubAssemblyOutputInfo;

/**
 * Adds no members; fields and behavior come from GBTLockedSubAssemblyOutputInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTLockedSubAssemblyOutputInfo extends GBTLockedSubAssemblyOutputInfo { }
