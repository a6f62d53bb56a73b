/*
 * Declares an empty subclass of GBTStoredParameterQuantity, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterQuantity;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStoredParameterQuantity extends GBTStoredParameterQuantity { }
