/*
 * Declares an empty subclass of GBTParameterSpecReferenceWithConfiguration that adds no members
 * and inherits everything.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterSpecReferenceWithConfiguration;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTParameterSpecReferenceWithConfiguration extends GBTParameterSpecReferenceWithConfiguration { }
