/*
 * Abstract zone class adding no members to its generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchInferenceZone;

public abstract class BTSketchInferenceZone extends GBTSketchInferenceZone
{
}
