/*
 * Declares an empty subclass of GBTStringFormatMatchPattern, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStringFormatMatchPattern;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStringFormatMatchPattern extends GBTStringFormatMatchPattern { }
