/*
 * Final constraint reference node adding no members to generated base.
 */
package com.ixbetor.serialize.inferencing;

import com.ixbetor.serialize.inferencing.gen.GBTSketchConstraintReferenceNode;

public final class BTSketchConstraintReferenceNode extends GBTSketchConstraintReferenceNode
{
}
