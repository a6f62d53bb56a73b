/*
 * Declares an empty subclass of GBTStringFormatBlockPattern, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStringFormatBlockPattern;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStringFormatBlockPattern extends GBTStringFormatBlockPattern { }
