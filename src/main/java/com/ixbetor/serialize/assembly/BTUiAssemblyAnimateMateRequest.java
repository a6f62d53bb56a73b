package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyAnimateMateRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyAnimateMateRequest extends GBTUiAssemblyAnimateMateRequest { }
