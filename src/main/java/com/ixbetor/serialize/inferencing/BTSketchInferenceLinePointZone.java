/*
 * Final line point zone adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLinePointZone;

public final class BTSketchInferenceLinePointZone extends GBTSketchInferenceLinePointZone
{
}
