/*
 * Declares an empty subclass of GBTPartProperties, inheriting all its behavior unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTPartProperties;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTPartProperties extends GBTPartProperties { }
