/*
 * Declares a final, empty subclass of GBTPartWithConfiguredProperties, closing the hierarchy
 * there.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTPartWithConfiguredProperties;

@SuppressWarnings({"unused","RedundantSuppression"})
public final class BTPartWithConfiguredProperties extends GBTPartWithConfiguredProperties { }
