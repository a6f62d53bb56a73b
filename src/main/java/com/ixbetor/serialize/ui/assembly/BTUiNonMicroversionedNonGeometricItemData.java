package com.ixbetor.serialize.ui.assembly;

import com.ixbetor.serialize.ui.assembly.gen.GBTUiNonMicroversionedNonGeometricItemData;

/**
 * Adds no members; fields and behavior come from GBTUiNonMicroversionedNonGeometricItemData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiNonMicroversionedNonGeometricItemData extends GBTUiNonMicroversionedNonGeometricItemData { }
