/*
 * Abstract subclass of GBTCurveDisplayData adding no members; only subclasses are instantiable.
 */
package com.ixbetor.serialize.display;

import com.ixbetor.serialize.display.gen.GBTCurveDisplayData;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTCurveDisplayData extends GBTCurveDisplayData {
}
