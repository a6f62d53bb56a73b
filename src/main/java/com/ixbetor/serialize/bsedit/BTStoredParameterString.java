/*
 * Declares an empty subclass of GBTStoredParameterString, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterString;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStoredParameterString extends GBTStoredParameterString { }
