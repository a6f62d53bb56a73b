/*
 * Declares a final, empty subclass of GBTParameterVisibilityAlwaysHidden, closing the hierarchy
 * there.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTParameterVisibilityAlwaysHidden;

@SuppressWarnings({"unused","RedundantSuppression"})
public final class BTParameterVisibilityAlwaysHidden extends GBTParameterVisibilityAlwaysHidden {

}
