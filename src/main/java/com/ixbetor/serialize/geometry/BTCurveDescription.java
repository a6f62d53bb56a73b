/*
 * Empty subclass of GBTCurveDescription and the direct base of GBTCircleDescription.
 */
package com.ixbetor.serialize.geometry;

import com.ixbetor.serialize.geometry.gen.GBTCurveDescription;

public class BTCurveDescription extends GBTCurveDescription
{
}
