package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiAssemblySetMateValuesRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblySetMateValuesRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblySetMateValuesRequest extends GBTUiAssemblySetMateValuesRequest { }
