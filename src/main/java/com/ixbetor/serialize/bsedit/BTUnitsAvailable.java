/*
 * Declares an empty subclass of GBTUnitsAvailable, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTUnitsAvailable;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTUnitsAvailable extends GBTUnitsAvailable { }
