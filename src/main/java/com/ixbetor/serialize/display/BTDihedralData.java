package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTDihedralData;

/**
 * Adds no members; fields and behavior come from GBTDihedralData.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDihedralData extends GBTDihedralData { }
