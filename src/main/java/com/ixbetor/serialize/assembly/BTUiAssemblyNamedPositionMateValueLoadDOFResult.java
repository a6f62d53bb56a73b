package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyNamedPositionMateValueLoadDOFResult;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionMateValueLoadDOFResult.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionMateValueLoadDOFResult extends GBTUiAssemblyNamedPositionMateValueLoadDOFResult { }
