package com.ixbetor.serialize.ui;

import com.ixbetor.serialize.ui.gen.GBTUiInspectionTableData;

/**
 * Adds no members; fields and behavior come from GBTUiInspectionTableData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUiInspectionTableData extends GBTUiInspectionTableData { }
