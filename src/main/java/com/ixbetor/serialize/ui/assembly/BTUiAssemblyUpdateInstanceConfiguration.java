package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyUpdateInstanceConfiguration;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyUpdateInstanceConfiguration.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyUpdateInstanceConfiguration extends GBTUiAssemblyUpdateInstanceConfiguration { }
