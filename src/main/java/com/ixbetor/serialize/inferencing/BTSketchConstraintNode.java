/*
 * Final constraint node class adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchConstraintNode;

public final class BTSketchConstraintNode extends GBTSketchConstraintNode
{
}
