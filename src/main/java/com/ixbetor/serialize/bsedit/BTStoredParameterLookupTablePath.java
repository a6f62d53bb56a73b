/*
 * Declares an empty subclass of GBTStoredParameterLookupTablePath that adds no members and
 * inherits everything.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStoredParameterLookupTablePath;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStoredParameterLookupTablePath extends GBTStoredParameterLookupTablePath { }
