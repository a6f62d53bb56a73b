/*
 * Abstract with no members; GBTCurveGeometry supplies its fields, so subclasses are instantiated
 * instead.
 */
package com.ixbetor.serialize.bsedit;

import com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry;

@SuppressWarnings({"unused","RedundantSuppression"})
public abstract class BTCurveGeometry extends GBTCurveGeometry {
}
