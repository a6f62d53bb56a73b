/*
 * Final compound inference class adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchCompoundInference;

public final class BTSketchCompoundInference extends GBTSketchCompoundInference
{
}
