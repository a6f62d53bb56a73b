/*
 * Final line zone class adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceLineZone;

public final class BTSketchInferenceLineZone extends GBTSketchInferenceLineZone
{
}
