package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiAssemblyNonMicroversionedData;

/**
 * Adds no members; fields and behavior come from GBTUiAssemblyNonMicroversionedData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiAssemblyNonMicroversionedData extends GBTUiAssemblyNonMicroversionedData { }
