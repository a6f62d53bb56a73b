/*
 * Declares an empty subclass of GBTStoredParameterReference, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterReference;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStoredParameterReference extends GBTStoredParameterReference { }
