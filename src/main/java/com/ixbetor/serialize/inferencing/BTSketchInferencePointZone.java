/*
 * Non-final point zone class adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchInferencePointZone;

public class BTSketchInferencePointZone extends GBTSketchInferencePointZone
{
}
