/*
 * Declares an empty subclass of GBTVariableStudioReferenceSpec, inheriting all its behavior
 * unchanged.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTVariableStudioReferenceSpec;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTVariableStudioReferenceSpec extends GBTVariableStudioReferenceSpec { }
