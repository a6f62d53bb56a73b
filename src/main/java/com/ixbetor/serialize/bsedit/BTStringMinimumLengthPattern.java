/*
 * Declares an empty subclass of GBTStringMinimumLengthPattern, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStringMinimumLengthPattern;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStringMinimumLengthPattern extends GBTStringMinimumLengthPattern { }
