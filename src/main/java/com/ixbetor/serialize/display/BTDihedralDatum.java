package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTDihedralDatum;

/**
 * Adds no members; fields and behavior come from GBTDihedralDatum.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTDihedralDatum extends GBTDihedralDatum { }
