/*
 * Declares an empty subclass of GBTParameterSpecReferenceText, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceText;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferenceText extends GBTParameterSpecReferenceText { }
