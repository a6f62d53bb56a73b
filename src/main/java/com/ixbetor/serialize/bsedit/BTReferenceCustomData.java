/*
 * Declares an empty subclass of GBTReferenceCustomData, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTReferenceCustomData;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTReferenceCustomData extends GBTReferenceCustomData { }
