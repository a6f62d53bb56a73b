package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTMatrix3x3;

/**
 * Adds no members; fields and behavior come from GBTMatrix3x3.
 */
@SuppressWarnings({"unused","RedundantSuppression"})
public class BTMatrix3x3 extends GBTMatrix3x3 { }
