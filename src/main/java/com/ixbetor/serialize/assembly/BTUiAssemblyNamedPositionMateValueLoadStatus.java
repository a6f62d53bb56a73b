package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyNamedPositionMateValueLoadStatus;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNamedPositionMateValueLoadStatus.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNamedPositionMateValueLoadStatus extends GBTUiAssemblyNamedPositionMateValueLoadStatus { }
