/*
 * Declares an empty subclass of GBTRevisionCustomData, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTRevisionCustomData;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTRevisionCustomData extends GBTRevisionCustomData { }
