package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblyAnimateMateResponse;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyAnimateMateResponse.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyAnimateMateResponse extends GBTUiAssemblyAnimateMateResponse { }
