/*
 * Final curve zone class adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceCurveZone;

public final class BTSketchInferenceCurveZone extends GBTSketchInferenceCurveZone
{
}
