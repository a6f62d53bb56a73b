package com.ixbetor.serialize.assembly;

import com.ixbetor.serialize.assembly.gen.GBTUiMateResetRequest;

/**
 * Adds no members; fields and behavior come from GBTUiMateResetRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiMateResetRequest extends GBTUiMateResetRequest { }
