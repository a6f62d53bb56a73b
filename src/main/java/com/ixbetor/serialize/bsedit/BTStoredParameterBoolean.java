/*
 * Declares an empty subclass of GBTStoredParameterBoolean, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterBoolean;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStoredParameterBoolean extends GBTStoredParameterBoolean { }
