/*
 * Final inference class adding no members to its generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchAtomicInference;

public final class BTSketchAtomicInference extends GBTSketchAtomicInference
{
}
