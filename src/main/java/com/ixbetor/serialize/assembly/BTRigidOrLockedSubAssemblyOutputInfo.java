package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTRigidOrLockedSubAssemblyOutputInfo;

/**
 * Adds no members; fields and behavior come from GBTRigidOrLockedSubAssemblyOutputInfo.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTRigidOrLockedSubAssemblyOutputInfo extends GBTRigidOrLockedSubAssemblyOutputInfo { }
