/*
 * Declares an empty subclass of GBTQuantityRange, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTQuantityRange;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTQuantityRange extends GBTQuantityRange { }
