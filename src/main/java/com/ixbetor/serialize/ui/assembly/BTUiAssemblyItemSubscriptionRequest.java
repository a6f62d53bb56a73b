package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyItemSubscriptionRequest;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyItemSubscriptionRequest.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyItemSubscriptionRequest extends GBTUiAssemblyItemSubscriptionRequest { }
