package com.ixbetor.serialize.math;

import com.ixbetor.serialize.math.gen.GBTBSMatrix;

/**
 * An implementation of the 4x4 matrix class used in the bsedit model.
 */
public final class BTBSMatrix extends GBTBSMatrix
{
}
