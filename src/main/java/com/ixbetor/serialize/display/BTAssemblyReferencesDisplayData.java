package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTAssemblyReferencesDisplayData;

/**
 * Adds no members; fields and behavior come from GBTAssemblyReferencesDisplayData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTAssemblyReferencesDisplayData extends GBTAssemblyReferencesDisplayData { }
