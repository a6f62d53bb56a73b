/*
 * Declares an empty subclass of GBTStringMaximumLengthPattern, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStringMaximumLengthPattern;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStringMaximumLengthPattern extends GBTStringMaximumLengthPattern { }
