/*
 * Final inference delta class adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceDelta;

public final class BTSketchInferenceDelta extends GBTSketchInferenceDelta
{
}
