/*
 * Declares an empty subclass of GBTStoredParameterEnum, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterEnum;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStoredParameterEnum extends GBTStoredParameterEnum { }
