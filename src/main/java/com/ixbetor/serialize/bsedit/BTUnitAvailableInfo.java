/*
 * Declares an empty subclass of GBTUnitAvailableInfo, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTUnitAvailableInfo;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUnitAvailableInfo extends GBTUnitAvailableInfo { }
