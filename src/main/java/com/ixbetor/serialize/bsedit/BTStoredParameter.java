/*
 * Declares an empty subclass of GBTStoredParameter plus a final nested Unknown subclass.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTStoredParameter;

@SuppressWarnings({"unused","RedundantSuppression"})
public class BTStoredParameter extends GBTStoredParameter {
    public static final class Unknown extends GBTStoredParameter.Unknown {}
}
