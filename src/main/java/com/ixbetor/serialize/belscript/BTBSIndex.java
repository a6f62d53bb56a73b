/*
 * Final concrete index type adding nothing to its generated superclass.
 */
package com.ixbetor.serialize.belscript;

import com.ixbetor.serialize.belscript.gen.GBTBSIndex;

public final class BTBSIndex extends GBTBSIndex
{
}
