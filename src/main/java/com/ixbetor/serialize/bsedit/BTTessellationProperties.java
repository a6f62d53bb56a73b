/*
 * Declares a final, empty subclass of GBTTessellationProperties, closing the hierarchy there.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTTessellationProperties;

@SuppressWarnings({"unused","RedundantSuppression"})
public final class BTTessellationProperties extends GBTTessellationProperties { }
