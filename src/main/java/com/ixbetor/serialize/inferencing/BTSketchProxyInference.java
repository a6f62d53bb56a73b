/*
 * Final proxy inference class adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchProxyInference;

public final class BTSketchProxyInference extends GBTSketchProxyInference
{
}
